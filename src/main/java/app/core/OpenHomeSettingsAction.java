package app.core;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tap on the switch-launcher shortcut's preview: opens the system's default home app settings,
 * as the shortcut itself does. The constructor arguments (arity, index, marker) pick nothing: it
 * is one action.
 */
public final class OpenHomeSettingsAction implements Function1<Object, Object> {

    public OpenHomeSettingsAction(int arity, int index, Object marker) {
    }

    /** The preview view that was tapped. */
    @Override
    public final Object invoke(Object view) {
        ((View) view).getContext().startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
        // The start above adds no NEW_TASK flag, so it relies on the tapped view's context being
        // an activity's.
        return Unit.INSTANCE;
    }
}
