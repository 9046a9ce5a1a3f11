package app.core;

import android.graphics.Paint;

/**
 * Puts a text shadow on a paint, or takes it off for NO_SHADOW.
 */
public final class PaintShadows {
    private PaintShadows() {
    }

    public static void apply(Paint paint, TextShadow shadow) {
        // A transparent colour 0 or a non-positive radius clears the layer instead of drawing a
        // shadow nobody can see.
        if (shadow.color == 0 || shadow.radius <= 0f) {
            paint.clearShadowLayer();
        } else {
            paint.setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color);
        }
    }
}
