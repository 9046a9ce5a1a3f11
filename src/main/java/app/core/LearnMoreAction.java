package app.core;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A "learn more" button, as a suspend block: opens the help page of its url.
 */
public final class LearnMoreAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Context context;
    /** The address of the help page. */
    public final String url;

    public LearnMoreAction(Context context, String url, Continuation completion) {
        // Arity 2: the block takes a receiver and a continuation.
        super(2, completion);
        this.context = context;
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is not used; the copy carries the same context and url with the new
        // continuation.
        return new LearnMoreAction(context, url, completion);
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        // Each call runs a new instance, so the action can be invoked more than once.
        return ((LearnMoreAction) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the block was resumed with a failure, before the page is opened.
        ResultKt.throwOnFailure(result);
        // Nothing here suspends, so the block completes on its first call.
        HelpItemFactory.openUrl(context, url);
        return Unit.INSTANCE;
    }
}
