package app.core;

import android.content.Context;

/**
 * Resource lookups by id.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The dimension resource id in whole pixels for the context's display. */
    public static int getDimensionPixelSize(Context context, int id) {
        // Rounds to whole pixels; a nonzero dimension gives at least 1 pixel.
        return context.getResources().getDimensionPixelSize(id);
    }
}
