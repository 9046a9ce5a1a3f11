package app.core;

import android.content.Context;

/**
 * The builder of a dialog that shows one message, filled by the caller's block (see SettingsDialog).
 */
public class MessageDialog extends SettingsDialog {

    /**
     * Adds no behaviour of its own; the dialog's content comes from the caller's block.
     */
    public MessageDialog(Context context) {
        super(context);
    }
}
