package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * What a settings list runs when one of its rows is tapped, as a suspend block run with the list
 * as receiver; kind 11: a change on the notification summary page turns the summary on.
 */
public final class SuspendCallback extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final SettingsHost host;
    /** The list that changed, set by create. */
    public Object receiver;

    /**
     * Arity 2: the receiver and the completion.
     */
    public SuspendCallback(SettingsHost host, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SuspendCallback callback = new SuspendCallback(host, completion, kind);
        callback.receiver = value;
        return callback;
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        return ((SuspendCallback) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure handed in before any work. Kind and receiver are not read, so every
        // instance turns the summary on.
        ResultKt.throwOnFailure(result);
        ((NotificationSettingsState) host.screen).setSummaryEnabled(true);
        return Unit.INSTANCE;
    }
}
