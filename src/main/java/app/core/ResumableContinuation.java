/*
 * Continuation state for a suspending execute call on a FingerprintScreen. On resume it stores the
 * result, flags the label, and re-enters execute with itself so that call continues where it
 * paused.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FingerprintScreen screen;

    public ResumableContinuation(FingerprintScreen screenVar, Continuation continuation) {
        super(continuation);
        this.screen = screenVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.screen.execute(this);
    }
}
