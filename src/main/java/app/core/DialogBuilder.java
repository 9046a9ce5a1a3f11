package app.core;

import android.content.Context;

/**
 * The builder of a dialog with a message, items and buttons, filled by the caller's block (see SettingsDialog).
 */
public class DialogBuilder extends SettingsDialog {

    public DialogBuilder(Context context) {
        super(context);
    }
}
