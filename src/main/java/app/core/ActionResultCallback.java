package app.core;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ActionResultCallback implements Function4 {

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
                CoroutineScope coroutineScopeHandle = update.scopeHandle;
                // Index 0 queues refresh variant 1 and every other index queues variant 2; both
                // are scheduled on the owner's scope handle, which may be null.
                BuildersKt.launch(coroutineScopeHandle == null ? null : coroutineScopeHandle, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAction(update, null, 1));
                break;
            default:
                ViewOwner refresh = this.owner;
                CoroutineScope coroutineScopeHandle2 = refresh.scopeHandle;
                BuildersKt.launch(coroutineScopeHandle2 == null ? null : coroutineScopeHandle2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAction(refresh, null, 2));
                break;
        }
        return Unit.INSTANCE;
    }
}
