package app.core;

import android.content.Context;

/**
 * The builder of one help dialog section, filled by HelpSectionBinder and shown by
 * HelpItemFactory.
 */
public final class HelpDialogBuilder extends SettingsDialog {

    public HelpDialogBuilder(Context context) {
        super(context);
        // Set after super, so it overrides the base dialog's value for every help section.
        dividerVisible = true;
    }
}
