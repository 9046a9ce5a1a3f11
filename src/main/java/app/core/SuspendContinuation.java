/*
 * Holds the resumption state for a CoroutineOwner's suspending call.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final CoroutineOwner owner;

    public SuspendContinuation(CoroutineOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored and state gets its sign bit set before owner.resume is re-entered
        // with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
