package dralalio.launcher.backup.widgets;

import android.content.Context;
import android.content.Intent;

import app.core.SettingsDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The "restart launcher" button, as a suspend block run with the dialog as receiver: starts the
 * launcher anew in a fresh task and ends this process.
 */
public final class RestartLauncherAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    /**
     * Copied into each new instance that create makes.
     */
    public final int kind;
    /** The dialog, set by create. */
    public Object receiver;

    public RestartLauncherAction(int kind, Continuation completion) {
        // Arity 2: the receiver and the continuation.
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance, so the receiver is never shared between invocations.
        RestartLauncherAction action = new RestartLauncherAction(kind, completion);
        action.receiver = value;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        return ((RestartLauncherAction) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any restart happens.
        ResultKt.throwOnFailure(result);
        // The receiver must be a SettingsDialog; anything else throws ClassCastException.
        Context context = ((SettingsDialog) receiver).context;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent nothing is started, but the process still exits below.
        if (intent != null) {
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK drops the old
            // task's activities.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        // Runtime.exit does not return normally, so the return below is not reached.
        Runtime.getRuntime().exit(0);
        return Unit.INSTANCE;
    }
}
