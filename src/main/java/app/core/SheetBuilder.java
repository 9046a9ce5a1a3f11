package app.core;

import android.content.Context;

/**
 * The builder of a bottom sheet of items and a footer button, filled by the caller's block (see SettingsDialog).
 */
public class SheetBuilder extends SettingsDialog {

    public SheetBuilder(Context context) {
        super(context);
        // Set after super(context) returns, so the SettingsDialog constructor still runs with
        // sheet's earlier value.
        sheet = true;
    }
}
