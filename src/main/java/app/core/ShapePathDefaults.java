package app.core;

import android.graphics.Path;

/**
 * The icon shape path of a theme that sets no shape.
 */
public final class ShapePathDefaults {
    private ShapePathDefaults() {
    }

    /** An empty path: the icons keep their own shape. */
    public static Path empty() {
        // A new Path on each call, so a caller may change it without touching another's.
        return new Path();
    }
}
