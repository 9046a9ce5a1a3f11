package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * What a dialog runs when it closes, as a suspend block run with the dialog as receiver; kind 7
 * (the theme pro tip) records its close as the connection state's change code 7, keeping the
 * connected flag.
 */
public final class AccessRequestAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final Object first;
    /** The dialog that closed, set by create. */
    public Object receiver;

    public AccessRequestAction(Object first, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance. Kind and state carry over, and the closed dialog becomes
        // its receiver.
        AccessRequestAction action = new AccessRequestAction(first, completion, kind);
        action.receiver = value;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        // Going through create means each call works on its own instance and never shares a
        // receiver with another run.
        return ((AccessRequestAction) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume before the connection state is touched.
        ResultKt.throwOnFailure(result);
        ConnectionState state = (ConnectionState) first;
        state.setState(state.connected, kind);
        return Unit.INSTANCE;
    }
}
