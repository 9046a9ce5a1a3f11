package app.core;

import androidx.core.graphics.ColorUtils;

/**
 * The relative luminance of a colour, and whether the colour counts as light.
 */
public final class ColorLuminance {
    public final double luminance;

    private ColorLuminance(double luminance) {
        this.luminance = luminance;
    }

    public static ColorLuminance of(int color) {
        return new ColorLuminance(ColorUtils.calculateLuminance(color));
    }

    public boolean isLight() {
        return luminance > 0.5;
    }

    /** The colour in Material's HCT space, whose tone is its perceptual luminance. */
    public static HctColor fromArgb(int argb) {
        return HctColor.fromArgb(argb);
    }
}
