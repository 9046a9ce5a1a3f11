package dralalio.launcher.themes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 * The alphabet scrollbar of a theme preview: letters drawn down its side in the theme's font.
 */
public class ThemePreviewScrollbarView extends View {
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float baseTextSize;

    public ThemePreviewScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ten scaled pixels, so the size follows the user's font scale. For example, a
        // scaledDensity of 2.0 gives 20 px.
        baseTextSize = 10 * context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(baseTextSize);
        // Alpha 0xB3 is 179 of 255, which is about 70% opaque white.
        paint.setColor(0xB3FFFFFF);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        // A new typeface changes the glyphs, so the view redraws at once.
        invalidate();
    }

    /**
     * No invalidate here, so a new scale shows only at the next redraw.
     */
    public void setTextScale(float scale) {
        paint.setTextSize(baseTextSize * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A disabled scrollbar draws nothing at all.
        if (!isEnabled()) {
            return;
        }
        // Each of the 26 letters gets an equal band. A 520 px tall view gives 20 px per letter.
        float step = getHeight() / (float) LETTERS.length();
        for (int i = 0; i < LETTERS.length(); i++) {
            // Baselines fall at the bottom of each band, so the last letter sits on the bottom
            // edge. The substring overload draws one letter without building a new String.
            canvas.drawText(LETTERS, i, i + 1, getWidth() / 2f, step * (i + 1), paint);
        }
    }
}
