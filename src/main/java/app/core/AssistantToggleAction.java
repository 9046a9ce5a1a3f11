package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The icon assistant list's switch, as a suspend block run with the list as receiver; kind 0
 * turns the assistant's auto restore on or off.
 */
public final class AssistantToggleAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final Object first;
    /** The list whose switch changed, set by create. */
    public Object receiver;

    public AssistantToggleAction(Object first, Continuation completion, int kind) {
        // Arity 2 covers the receiver and the continuation.
        super(2, completion);
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets a fresh frame carrying first and kind, so the receiver is bound per
        // invocation and this instance stays unbound.
        AssistantToggleAction action = new AssistantToggleAction(first, completion, kind);
        action.receiver = value;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        return ((AssistantToggleAction) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume result is rethrown before any setting changes.
        ResultKt.throwOnFailure(result);
        IconPackSettings settings = ((AssistantState) first).settings;
        // This flips the setting rather than setting it, so two calls in a row leave autoRestore
        // as it was. kind is not read here.
        settings.autoRestore = !settings.autoRestore;
        return Unit.INSTANCE;
    }
}
