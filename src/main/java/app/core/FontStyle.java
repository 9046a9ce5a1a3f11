package app.core;

import android.graphics.Typeface;

/**
 * A resolved font of a tile's text.
 */
public final class FontStyle {
    public final Typeface typeface;

    /**
     * Holds the typeface as given; null is not rejected.
     */
    public FontStyle(Typeface typeface) {
        this.typeface = typeface;
    }
}
