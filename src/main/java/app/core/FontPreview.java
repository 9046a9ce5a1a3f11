package app.core;

import android.graphics.Typeface;

/**
 * How a font row shows its font: the typeface and a size factor for fonts that run small or large.
 */
public final class FontPreview {
    public final Typeface typeface;
    public final float scale;

    /**
     * Without a factor, the font shows at its normal size, 1.0.
     */
    public FontPreview(Typeface typeface) {
        this(typeface, 1.0f);
    }

    public FontPreview(Typeface typeface, float scale) {
        this.typeface = typeface;
        this.scale = scale;
    }
}
