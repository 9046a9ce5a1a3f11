package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The average colour of a drawable, drawn at 32 by 32 pixels.
 */
public final class DrawableAnalyzer {
    public static final DrawableAnalyzer DEFAULT = new DrawableAnalyzer();
    private static final int SIZE = 32;

    public Integer analyze(Drawable drawable) {
        // The sample is always 32 by 32, so 1024 pixels are averaged whatever the drawable's own
        // size.
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        // The bounds are saved and restored, so analysing the drawable does not move or resize it
        // where it is shown.
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, SIZE, SIZE);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        return ColorSampling.INSTANCE.averageColor(bitmap, new Rect(0, 0, SIZE, SIZE));
    }
}
