package app.core;

import com.google.android.material.color.utilities.Hct;

/**
 * A colour as hue (degrees), chroma and tone (0 black to 1 white) in Material's HCT space; the
 * theme list derives a theme's surface colours from its seed colour with it.
 */
public final class HctColor {
    public final double hue;
    public final double chroma;
    public final double tone;

    public HctColor(double hue, double chroma, double tone) {
        this.hue = hue;
        this.chroma = chroma;
        this.tone = tone;
    }

    public static HctColor fromArgb(int argb) {
        Hct hct = Hct.fromInt(argb);
        // Material's tone runs 0 to 100; it is kept as 0 to 1 here, so tone 50 becomes 0.5.
        return new HctColor(hct.getHue(), hct.getChroma(), hct.getTone() / 100.0);
    }

    /**
     * A copy of color with the given tone; hue and chroma are color's own. defaultsMask is the
     * Kotlin default-argument mask of the callers (the chroma and hue arguments) and carries no data.
     */
    public static HctColor create(HctColor color, double tone, double chroma, double hue, int defaultsMask) {
        return new HctColor(color.hue, color.chroma, tone);
    }

    /** The same hue and tone with the given share of the chroma: a surface tinted by this colour. */
    public HctColor blend(double share) {
        // Example: chroma 40 with share 0.5 gives 20; share 0 gives a grey of the same tone.
        return new HctColor(hue, chroma * share, tone);
    }

    public int toArgb() {
        // Tone goes back to Material's 0 to 100 scale, for example 0.5 to 50.
        return Hct.from(hue, chroma, tone * 100.0).toInt();
    }
}
