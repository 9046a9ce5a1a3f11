package app.core;

import android.content.Context;

/**
 * The builder of a dialog that lists options, filled by the caller's block (see SettingsDialog);
 * after setFooter, added texts go to the footer with the buttons.
 */
public class ListDialog extends SettingsDialog {

    public ListDialog(Context context) {
        super(context);
    }

    public void setFooter() {
        // From here on, added views go into buttons instead of the list's content.
        content = buttons;
    }

    /** A footer switch (title, summary, state) whose change runs onToggle; onClose runs on close. */
    public void setItems(CharSequence title, CharSequence summary, boolean checked, Object onToggle, Object onClose) {
        // setFooter runs first so that the switch lands in the footer.
        setFooter();
        addCheckable(0, null, title, summary, null, onToggle, checked);
        // Replaces any earlier onDismiss.
        onDismiss = onClose;
    }
}
