package app.core;

import android.content.Context;

/**
 * The builder of an alert: a message and its buttons, filled by the caller's block (see SettingsDialog).
 */
public class AlertBuilder extends SettingsDialog {

    public AlertBuilder(Context context) {
        super(context);
    }
}
