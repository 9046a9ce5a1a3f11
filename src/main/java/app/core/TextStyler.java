package app.core;

import android.widget.TextView;

/**
 * Applies a tile's text style to one text view.
 */
public final class TextStyler {
    private TextStyler() {
    }

    public static void applyTo(TextView view, TextStyleData style) {
        // The typefaces are compared by reference, so an equal but distinct Typeface instance is
        // still set.
        if (view.getTypeface() != style.typeface) {
            view.setTypeface(style.typeface);
        }
    }
}
