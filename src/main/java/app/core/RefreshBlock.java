package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Recomputes a TrackingLiveData while it is invalid and posts the value.
 */
public final class RefreshBlock extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final TrackingLiveData liveData;
    public final int kind;

    public RefreshBlock(TrackingLiveData liveData, Continuation completion, int kind) {
        super(2, completion);
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshBlock(liveData, completion, kind);
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        return ((RefreshBlock) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The flag is cleared before computing, so an invalidation that arrives during compute is
        // not lost: the loop runs once more.
        while (liveData.invalid.compareAndSet(true, false)) {
            try {
                liveData.postValue(liveData.compute.call());
            } catch (Exception e) {
                // Checked exceptions from call are wrapped. The flag was already cleared, so
                // nothing recomputes until the next invalidation.
                throw new RuntimeException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
