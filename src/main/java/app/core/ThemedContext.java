package app.core;

import android.content.Context;

/**
 * A context themed for light or dark, with the style resource of the home screen's colours.
 */
public final class ThemedContext {
    public final Context context;
    public final int themeStyle;

    /**
     * themeStyle is a style resource id, not a colour value.
     */
    public ThemedContext(Context context, int themeStyle) {
        this.context = context;
        this.themeStyle = themeStyle;
    }
}
