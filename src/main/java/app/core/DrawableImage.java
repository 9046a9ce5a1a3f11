/*
 * Adapts an Android Drawable to Coil's Image interface. It takes width and height from the
 * drawable, estimates memory as four bytes per pixel, and draws by delegating to the drawable.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import coil3.Image;
import coil3.util.Utils_androidKt;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableImage implements Image {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final boolean getShareable() {
        return false;
    }

    @Override
    public final int getWidth() {
        return Utils_androidKt.getWidth(drawable);
    }

    @Override
    public final int getHeight() {
        return Utils_androidKt.getHeight(drawable);
    }

    @Override
    public final long getSize() {
        // For example, 100 by 50 gives 100*4*50 = 20000 bytes. A negative product, from a negative
        // dimension, is clamped to 0.
        return Math.max(0L, Utils_androidKt.getWidth(drawable) * 4L * Utils_androidKt.getHeight(drawable));
    }

    @Override
    public final void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof DrawableImage && Intrinsics.areEqual(drawable, ((DrawableImage) other).drawable);
    }

    @Override
    public final int hashCode() {
        // Mixes in the constant shareable value; equality still depends only on the drawable.
        return drawable.hashCode() * 31 + Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + drawable + ", shareable=" + getShareable() + ")";
    }
}
