package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Ends a finished handle's work: its scope is cancelled, so nothing more runs for it. mask is the
 * call's default-argument residue.
 */
public final class FinishTask implements Function2<Object, Object, Object> {
    public final CoroutineScopeHandle handle;

    public FinishTask(CoroutineScopeHandle handle, Continuation completion, int mask) {
        this.handle = handle;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Cancels the handle's own scope, not the scope passed in. The null means no cancellation
        // cause.
        CoroutineScopeKt.cancel(handle.scope, null);
        return Unit.INSTANCE;
    }
}
