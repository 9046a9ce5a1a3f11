package app.core;

import android.graphics.drawable.Drawable;

/**
 * A fixed number of drawable slots, filled on first use.
 */
public final class DrawableCache {
    public final Drawable[] slots;

    public DrawableCache(int size) {
        // Every slot starts null, and a negative size throws NegativeArraySizeException.
        this.slots = new Drawable[size];
    }
}
