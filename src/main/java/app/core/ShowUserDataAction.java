package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Work launched in a screen's scope, as a suspend block; kind 23 has the binder (first) show the
 * user data (second).
 */
public final class ShowUserDataAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public ShowUserDataAction(Object first, Object second, Continuation completion, int kind) {
        // The arity is 2: the launch scope and the continuation.
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh copy bound to its own continuation, carrying the same first,
        // second and kind.
        return new ShowUserDataAction(first, second, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> completion) {
        // The block takes no input, so it starts with Unit.
        return ((ShowUserDataAction) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure it was resumed with is rethrown before the binder is touched. kind is not
        // checked, and the casts throw for other types.
        ResultKt.throwOnFailure(result);
        ((ScreenBinder) first).show((UserData) second);
        return Unit.INSTANCE;
    }
}
