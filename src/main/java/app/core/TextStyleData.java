package app.core;

import android.graphics.Typeface;

/**
 * The text style a glance tile gives its texts.
 */
public final class TextStyleData {
    public final Typeface typeface;

    public TextStyleData(Typeface typeface) {
        this.typeface = typeface;
    }
}
