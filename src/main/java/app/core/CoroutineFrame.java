/*
 * Resume frame for a Coroutine: each resumption stores the incoming value and hands this same
 * frame back to Coroutine.run.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineFrame extends ContinuationImpl {
    public final Coroutine coroutine;
    public int label;
    public Object result;

    public CoroutineFrame(Coroutine coroutine, Continuation completion) {
        super(completion);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the low bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return Coroutine.run(this.coroutine, this);
    }
}
