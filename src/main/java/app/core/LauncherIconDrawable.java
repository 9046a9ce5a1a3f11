package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * A launcher icon: a foreground drawn over a background. With inset, the foreground keeps to the
 * inner two thirds, as in an adaptive icon.
 */
public final class LauncherIconDrawable extends LayerDrawable {
    public final boolean inset;

    /** mask is the default-argument mask of the call. */
    public LauncherIconDrawable(Drawable background, Drawable foreground, boolean inset, int mask) {
        // Layer 0 is the background and layer 1 the foreground; onBoundsChange insets layer 1 by
        // this index.
        super(new Drawable[]{background, foreground});
        this.inset = inset;
    }

    @Override
    protected void onBoundsChange(android.graphics.Rect bounds) {
        // The super call sizes both layers to bounds first; the inset then overrides only the
        // foreground.
        super.onBoundsChange(bounds);
        if (inset) {
            // A sixth off each side leaves the middle two thirds. For example, a 96-pixel icon
            // puts its foreground at 16 to 80.
            int dx = bounds.width() / 6;
            int dy = bounds.height() / 6;
            getDrawable(1).setBounds(bounds.left + dx, bounds.top + dy, bounds.right - dx, bounds.bottom - dy);
        }
    }
}
