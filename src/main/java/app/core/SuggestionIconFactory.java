package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** SuggestionIcon's Kotlin companion: makes the icon. */
public final class SuggestionIconFactory {
    /** The platform's search icon. */
    public static Drawable create(Context context) {
        // A platform resource, so no app drawable is needed; it is resolved with the context's
        // theme.
        return context.getDrawable(android.R.drawable.ic_menu_search);
    }
}
