package app.core;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The support dialog's contact button, as a suspend block run with the dialog as receiver; kind 4
 * opens an e-mail app with the drafted text (second) as the mail's body.
 */
public final class ContactAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object first;
    public final Object second;
    public final int kind;
    /** The dialog whose button was tapped, set by create. */
    public Object receiver;

    public ContactAction(Object first, Object second, Continuation completion, int kind) {
        // Arity 2: the dialog receiver and the continuation.
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own copy, so one tap's receiver never reaches another.
        ContactAction action = new ContactAction(first, second, completion, kind);
        action.receiver = value;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        return ((ContactAction) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The receiver must be a SettingsDialog; anything else throws ClassCastException.
        Context context = ((SettingsDialog) receiver).context;
        // The rfc822 type narrows the chooser to mail apps; second must be a String or null.
        Intent mail = new Intent(Intent.ACTION_SEND).setType("message/rfc822").putExtra(Intent.EXTRA_TEXT, (String) second);
        context.startActivity(Intent.createChooser(mail, null));
        return Unit.INSTANCE;
    }
}
