/*
 * Kotlin four-argument callback that ignores all of its arguments and starts a RefreshAction
 * coroutine on the owner's scope. The index fixed at construction picks the action's mode: 1 for
 * index 0 and 2 for any other index.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionResultCallback implements Function4 {

    public final int index;
    public final ViewOwner owner;

    public ActionResultCallback(ViewOwner owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object holder, Object view, Object state, Object bundle) {
        switch (this.index) {
            case 0:
                BuildersKt.launch(this.owner.scopeHandle, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAction(this.owner, null, 1));
                break;
            default:
                BuildersKt.launch(this.owner.scopeHandle, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAction(this.owner, null, 2));
                break;
        }
        // Unit is returned so Kotlin callers see an ordinary Unit-returning lambda.
        return Unit.INSTANCE;
    }
}
