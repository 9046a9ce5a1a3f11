package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final Coroutine coroutine;
    public int label;
    public Object suspendLambdaReceiver$di_release;

    public SuspendContinuation2(Coroutine coroutine, Continuation continuationBase) {
        super(continuationBase);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendLambdaReceiver$di_release = obj;
        // Setting the sign bit tells the coroutine body it is being resumed rather than entered
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return Coroutine.run(this.coroutine, this);
    }
}
