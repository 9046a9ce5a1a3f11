package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * The job that takes a slot: it cancels the job it replaces, then does the request's work.
 */
public final class ChainedJobBlock extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Job previousJob;
    public final JobSlot slot;
    public final ScopeProvider provider;
    public final JobRequest request;
    public final int branch;

    public ChainedJobBlock(Job previousJob, JobSlot slot, ScopeProvider provider, JobRequest request,
            Continuation completion, int branch) {
        super(2, completion);
        this.previousJob = previousJob;
        this.slot = slot;
        this.provider = provider;
        this.request = request;
        this.branch = branch;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per start keeps each run separate; the scope value is not kept.
        return new ChainedJobBlock(previousJob, slot, provider, request, completion, branch);
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((ChainedJobBlock) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the resume value before any work starts.
        ResultKt.throwOnFailure(result);
        // Cancelling first lets this request take the slot without waiting; cancel only requests
        // it, so the old job may still be finishing.
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // The work runs inline without suspending, so this never returns COROUTINE_SUSPENDED.
        request.work.run();
        return Unit.INSTANCE;
    }
}
