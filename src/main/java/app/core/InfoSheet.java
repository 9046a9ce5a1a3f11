package app.core;

import android.content.Context;

/**
 * The builder of a bottom sheet that informs, with items and a button, filled by the caller's block (see SettingsDialog).
 */
public class InfoSheet extends SettingsDialog {

    public InfoSheet(Context context) {
        super(context);
        sheet = true;
    }
}
