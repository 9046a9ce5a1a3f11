package app.core;

import dralalio.launcher.notification.NotificationListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * What a settings list runs when it closes, as suspend blocks run with the list as receiver; kind
 * picks the block: 1 closes the icon assistant list back to its host, 3 applies a changed
 * notification summary list to the notification listener.
 */
public final class ListenerAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    /** The list that closed, set by create. */
    public Object receiver;

    /**
     * completion is the continuation this block reports to; first and second are the objects the
     * chosen kind acts on.
     */
    public ListenerAction(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh copy with the same kind and objects, and the closed list as its
        // receiver.
        ListenerAction action = new ListenerAction(first, second, completion, kind);
        action.receiver = value;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        // Runs the copy at once. The block never suspends, so the result is always Unit.
        return ((ListenerAction) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume throws here, before either block runs.
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 1:
                ((AssistantState) first).onClosed((HostState) second);
                break;
            // Every kind other than 1 applies the notification summary, not just kind 3.
            default:
                ((SettingsHost) first).applyNotificationSummary((NotificationListener) second);
                break;
        }
        return Unit.INSTANCE;
    }
}
