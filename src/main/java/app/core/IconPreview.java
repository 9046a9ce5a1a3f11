package app.core;

import android.graphics.drawable.Drawable;

/**
 * One icon shown in an icon pack's preview.
 */
public final class IconPreview {
    /**
     * Held as given; this class loads nothing itself.
     */
    public final Drawable icon;

    public IconPreview(Drawable icon) {
        this.icon = icon;
    }
}
