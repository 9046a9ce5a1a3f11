package app.core;

import android.content.Context;

/**
 * The builder of a bottom sheet of options, filled by the caller's block (see SettingsDialog).
 */
public class OptionsSheet extends SettingsDialog {

    public OptionsSheet(Context context) {
        super(context);
        sheet = true;
    }
}
