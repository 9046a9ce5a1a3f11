package app.core;

import android.content.Intent;
import android.provider.Settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The usage breaker's "change settings" button, as a suspend block run with the dialog as
 * receiver: opens the system's notification access settings; the breaker's switch is turned on
 * and its screen refreshed, to be read again when the user comes back.
 */
public final class OpenSettingsAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ToggleAction toggle;
    public final ShadowScreen screen;
    /** The dialog whose button was tapped, set by create. */
    public Object receiver;

    public OpenSettingsAction(ToggleAction toggle, ShadowScreen screen, Continuation completion) {
        // Arity 2 matches Function2: the receiver dialog plus the continuation.
        super(2, completion);
        this.toggle = toggle;
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps one run's receiver apart from any other run's.
        OpenSettingsAction action = new OpenSettingsAction(toggle, screen, completion);
        action.receiver = value;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        return ((OpenSettingsAction) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in on resume; with no suspension point, the body runs once,
        // straight through.
        ResultKt.throwOnFailure(result);
        ((SettingsDialog) receiver).context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        // Runs only after startActivity returns; if it throws, the switch and the screen stay as
        // they were.
        toggle.setChecked(true);
        screen.refresh();
        return Unit.INSTANCE;
    }
}
