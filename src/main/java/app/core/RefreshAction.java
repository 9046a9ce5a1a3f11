package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched block that refreshes its owner in the given variant.
 */
public final class RefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewOwner owner;
    public final int variant;

    public RefreshAction(ViewOwner owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh copy, so runs keep their state apart; owner and variant are
        // carried over.
        return new RefreshAction(owner, completion, variant);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in on resume before anything is refreshed.
        ResultKt.throwOnFailure(result);
        // Runs on whatever dispatcher the block was launched with, so refresh must suit that
        // thread.
        owner.refresh(variant);
        return Unit.INSTANCE;
    }
}
