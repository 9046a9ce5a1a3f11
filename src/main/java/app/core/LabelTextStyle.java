package app.core;

import android.graphics.Typeface;

/**
 * The font and size, in pixels, of a preview's texts.
 */
public final class LabelTextStyle {
    public final Typeface typeface;
    public final float size;

    /**
     * Stores both values as given; size is in pixels and is not scaled here.
     */
    public LabelTextStyle(Typeface typeface, float size) {
        this.typeface = typeface;
        this.size = size;
    }
}
