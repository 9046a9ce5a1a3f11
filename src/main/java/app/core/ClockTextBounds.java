package app.core;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The ink bounds that the clock's digits and divider take in a paint, so every time draws at the
 * same height.
 */
public final class ClockTextBounds {
    public final Rect bounds = new Rect();

    /**
     * Measure again after the paint's font or size changes.
     */
    public void measure(Paint paint) {
        // All ten digits and the colon, so the bounds cover the tallest glyph of any time.
        String text = "0123456789:";
        paint.getTextBounds(text, 0, text.length(), bounds);
    }
}
