package app.core;

import android.content.Context;

/**
 * Resource helpers: dimensions in pixels, and two texts joined by a separator string resource
 * (a format of two arguments, such as R.string.concatenation_middot).
 */
public final class ResourceValues {

    private ResourceValues() {
    }

    /**
     * Whole pixels: the value is rounded, and a nonzero dimension gives at least 1 pixel.
     */
    public static int dimenPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * The unrounded pixel value for the display, e.g. 4dp at density 2.5 gives 10.0.
     */
    public static float getDimension(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    /** The first and second text (or, where null, the text of firstRes and secondRes) joined by separatorRes. */
    public static String joinStrings(Context context, int separatorRes, int firstRes, int secondRes,
            CharSequence first, CharSequence second, int mask) {
        // separatorRes must be a format of two arguments; first fills the first and second the
        // second.
        return context.getString(separatorRes, first != null ? first : context.getText(firstRes),
                second != null ? second : context.getText(secondRes));
    }
}
