package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Shows a drawable in a line of text, sized to a multiple of the text size and centred on the
 * line; tinted, it takes the colour of the text around it.
 */
public final class DrawableSpan extends ReplacementSpan {
    public final Drawable drawable;
    public final float scale;
    public final boolean tint;

    public DrawableSpan(Drawable drawable, float scale, boolean tint) {
        this.drawable = drawable;
        this.scale = scale;
        this.tint = tint;
    }

    /** The drawable's side in pixels for the paint's text size. */
    private int sizeFor(Paint paint) {
        // The side is rounded to whole pixels: 40 px text at scale 1.2 gives a 48 px square.
        return Math.round(paint.getTextSize() * scale);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int size = sizeFor(paint);
        if (fm != null) {
            // A drawable taller than the text widens the line around the text's centre.
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            // centre is measured from the baseline, where ascent is negative. An ascent of -30 and
            // a descent of 10 give -10.
            int centre = (textMetrics.ascent + textMetrics.descent) / 2;
            fm.ascent = Math.min(textMetrics.ascent, centre - size / 2);
            // The drawable takes size / 2 above the centre and the rest below, so an odd size is
            // fully covered. Size 25 around -10 spans -22 to 3.
            fm.descent = Math.max(textMetrics.descent, centre + size - size / 2);
            // top and bottom are kept at least as far out as the new ascent and descent.
            fm.top = Math.min(textMetrics.top, fm.ascent);
            fm.bottom = Math.max(textMetrics.bottom, fm.descent);
        }
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        int size = sizeFor(paint);
        Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
        // This is the same centre as in getSize, now in canvas coordinates from baseline y, so the
        // drawable sits where the line was widened for it.
        int centre = y + (textMetrics.ascent + textMetrics.descent) / 2;
        int left = Math.round(x);
        int drawTop = centre - size / 2;
        // Bounds are set on every draw because the paint's text size can differ between draws.
        drawable.setBounds(left, drawTop, left + size, drawTop + size);
        if (tint) {
            // SRC_IN keeps the drawable's shape and replaces its colours with the text colour.
            drawable.setColorFilter(paint.getColor(), PorterDuff.Mode.SRC_IN);
        }
        drawable.draw(canvas);
    }
}
