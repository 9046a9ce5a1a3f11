package app.core;

import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The confirm button of the analytics dialogs, as a suspend block run with the dialog as
 * receiver; kind 5 ("request my data") writes to support asking for the data kept under the id.
 */
public final class RequestDataAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final AnalyticsSettings settings;
    /** The dialog, set by create. */
    public Object receiver;

    public RequestDataAction(AnalyticsSettings settings, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RequestDataAction action = new RequestDataAction(settings, completion, kind);
        action.receiver = value;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        return ((RequestDataAction) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // receiver is set only on the copy that create makes; run this block through invoke, or
        // the cast gets null.
        SettingsDialog dialog = (SettingsDialog) receiver;
        // ACTION_SENDTO with a mailto: URI limits the handlers to email apps; the address comes
        // from help_support_email.
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + dialog.context.getString(R.string.help_support_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, dialog.context.getString(R.string.analytics_request_data));
        // The body is the analytics user id, which names the data being asked for.
        intent.putExtra(Intent.EXTRA_TEXT, settings.userId);
        // Throws ActivityNotFoundException when no installed app handles mailto.
        dialog.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
