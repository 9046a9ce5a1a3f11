package app.core;

import android.content.Context;

/**
 * The builder of a list of options, shown as a bottom sheet and filled by the caller's block (see
 * SettingsDialog); setIcon makes the icon of one option row.
 */
public class ListPreference extends SettingsDialog {

    public ListPreference(Context context) {
        super(context);
        sheet = true;
    }

    public ItemIcon setIcon(int iconRes) {
        return iconOf(iconRes);
    }
}
