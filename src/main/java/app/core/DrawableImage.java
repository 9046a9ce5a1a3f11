package app.core;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Wraps a Drawable as an image that is never shareable; size and drawing come from the drawable.
 */
public final class DrawableImage implements RenderableImage {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final boolean isShareable() {
        return false;
    }

    @Override
    public final int getWidth() {
        return DrawableSizes.widthOf(drawable);
    }

    @Override
    public final int getHeight() {
        return DrawableSizes.heightOf(drawable);
    }

    @Override
    public final long getAllocationByteCount() {
        // Assumes 4 bytes per pixel and widens to long before multiplying so large sizes cannot
        // overflow int, e.g. 100x50 gives 20000; a negative product is clamped to 0.
        return Math.max(0L, DrawableSizes.widthOf(drawable) * 4L * DrawableSizes.heightOf(drawable));
    }

    @Override
    public final void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof DrawableImage && Equality.areEqual(drawable, ((DrawableImage) other).drawable);
    }

    @Override
    public final int hashCode() {
        // The drawable must be non-null here, and the constant false flag matches the value
        // toString reports.
        return drawable.hashCode() * 31 + Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + drawable + ", shareable=" + isShareable() + ")";
    }
}
