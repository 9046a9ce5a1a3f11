package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;

/**
 * The preview icon of one icon shape option: the shape's drawable, loaded once into its slot of
 * the sheet's cache (slots past the cache's size are loaded each time).
 */
public final class IconShapePreviewIcon extends ItemIcon {
    public final DrawableCache cache;
    public final int index;
    public final IconShapeState state;
    public final int shape;

    public IconShapePreviewIcon(int iconRes, DrawableCache cache, int index, IconShapeState state, int shape,
            Continuation completion) {
        super(iconRes, null);
        this.cache = cache;
        this.index = index;
        this.state = state;
        this.shape = shape;
    }

    @Override
    public Drawable load(Context context) {
        // Example: with 4 slots, indexes 0 to 3 are cached and index 4 is loaded on every call. A
        // negative index throws.
        if (index >= cache.slots.length) {
            return super.load(context);
        }
        // Filled on the first load; later calls return the same drawable from the shared cache.
        if (cache.slots[index] == null) {
            cache.slots[index] = super.load(context);
        }
        return cache.slots[index];
    }
}
