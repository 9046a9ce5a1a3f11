package app.core;

import android.content.Context;

/**
 * The builder of a dialog that lists options, filled by the caller's block (see SettingsDialog).
 */
public class ListDialog extends SettingsDialog {

    public ListDialog(Context context) {
        super(context);
    }
}
