package app.core;

import android.content.Intent;
import android.provider.Settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A settings page's button, as a suspend block run with the page as receiver; kind 8 (the
 * notification summary without notification access) opens the system's notification access
 * settings.
 */
public final class NotificationAccessAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final SettingsHost host;
    /** The page the button belongs to, set by create. */
    public Object receiver;

    public NotificationAccessAction(SettingsHost host, Continuation completion, int kind) {
        // Arity 2 counts the receiver and the continuation.
        super(2, completion);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NotificationAccessAction action = new NotificationAccessAction(host, completion, kind);
        action.receiver = value;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        // create and then invokeSuspend runs the block once, and nothing in it suspends.
        return ((NotificationAccessAction) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the result is rethrown before anything runs.
        ResultKt.throwOnFailure(result);
        ((SettingsDialog) receiver).context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        return Unit.INSTANCE;
    }
}
