/*
 * Keeps the state of a suspended Owner.resume call. invokeSuspend stores the resumed result, sets
 * the sign bit of label and calls Owner.resume again with this object and the saved fields.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Owner owner;
    public PendingResult pendingResult;

    public OwnerContinuation(Owner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Owner.resume(this.owner, null, this);
    }
}
