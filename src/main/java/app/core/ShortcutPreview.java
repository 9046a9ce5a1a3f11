package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The shortcut shown in the apply-icon-pack preview, by its label.
 */
public final class ShortcutPreview {
    public final Context context;
    public final CharSequence label;
    /** What the preview's confirm runs: the App icons sheet applies the pack. */
    public Object onApply;

    public ShortcutPreview(Context context, CharSequence label) {
        this.context = context;
        this.label = label;
    }

    /** The preview of applying a pack: the shortcut with its icon from the pack. */
    public AlertBuilder show(Drawable packIcon) {
        AlertBuilder builder = new AlertBuilder(context);
        // Lambda 29 fills the builder before show, so the dialog opens with the icon preview
        // already in place.
        new DialogActionLambda(29, this, packIcon).invoke(builder);
        builder.show();
        return builder;
    }
}
