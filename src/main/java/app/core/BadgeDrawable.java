package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * The Pro badge icon: the icon with a small inset.
 */
public final class BadgeDrawable {
    private BadgeDrawable() {
    }

    public static Drawable create(Drawable icon, Context context) {
        // This is 2 dp in pixels, rounded: a density of 2.75 gives 5.5, which rounds to 6 px on
        // each side.
        int inset = Math.round(2 * context.getResources().getDisplayMetrics().density);
        return new InsetDrawable(icon, inset);
    }
}
