package app.core;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads colour resources.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolveColor(Context context, int colorRes) {
        // Throws Resources.NotFoundException when colorRes names no colour resource.
        return ContextCompat.getColor(context, colorRes);
    }
}
