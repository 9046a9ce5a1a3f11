package app.core;

import android.content.res.Resources;

/**
 * A dialog's content before it is shown: title, message and one button.
 */
public final class MessageDialog {
    public final Resources resources;
    public CharSequence title;
    public CharSequence message;
    public CharSequence buttonLabel;

    public MessageDialog(Resources resources) {
        this.resources = resources;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
