package app.core;

import kotlin.Unit;

public final class ActionResultCallback implements ActionHandler {

    public final int index;
    public final ViewOwner owner;

    public ActionResultCallback(ViewOwner viewOwner, int i) {
        this.index = i;
        this.owner = viewOwner;
    }

    @Override
    public final Object invoke(Object holder, Object view, Object state, Object bundle) {
        switch (this.index) {
            case 0:
                ViewOwner update = this.owner;
                CoroutineScopeHandle coroutineScopeHandle = update.scopeHandle;
                // Index 0 queues refresh variant 1 and every other index queues variant 2; both
                // are scheduled on the owner's scope handle, which may be null.
                ColorLuminance.execute(coroutineScopeHandle == null ? null : coroutineScopeHandle, null, 0, new RefreshAction(update, null, 1), 3);
                break;
            default:
                ViewOwner refresh = this.owner;
                CoroutineScopeHandle coroutineScopeHandle2 = refresh.scopeHandle;
                ColorLuminance.execute(coroutineScopeHandle2 == null ? null : coroutineScopeHandle2, null, 0, new RefreshAction(refresh, null, 2), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
