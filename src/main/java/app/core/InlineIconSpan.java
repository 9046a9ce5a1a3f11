package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * An icon inside a text line, sized as scale times the text size, followed by a gap when spaced.
 */
public final class InlineIconSpan extends ReplacementSpan {
    public final Drawable drawable;
    public final float scale;
    public final boolean spaced;

    public InlineIconSpan(Drawable drawable, float scale, boolean spaced) {
        this.drawable = drawable;
        this.scale = scale;
        this.spaced = spaced;
    }

    private int iconSize(Paint paint) {
        return Math.round(paint.getTextSize() * scale);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int size = iconSize(paint);
        return spaced ? size + Math.round(paint.getTextSize() / 3f) : size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        if (drawable == null) {
            return;
        }
        int size = iconSize(paint);
        int iconTop = top + (bottom - top - size) / 2;
        drawable.setBounds(0, 0, size, size);
        canvas.save();
        canvas.translate(x, iconTop);
        drawable.draw(canvas);
        canvas.restore();
    }
}
