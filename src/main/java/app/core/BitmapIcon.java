package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** An icon drawn from a stored bitmap. */
public final class BitmapIcon extends BitmapDrawable {
    /**
     * The given bitmap is wrapped, not decoded again.
     */
    public BitmapIcon(Bitmap bitmap) {
        super(null, bitmap);
    }
}
