package app.core;

import android.graphics.Color;

/**
 * An opaque RGB colour to scale.
 */
public final class ColorMath {
    public final double red;
    public final double green;
    public final double blue;

    private ColorMath(double red, double green, double blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public static ColorMath of(int color) {
        return new ColorMath(Color.red(color), Color.green(color), Color.blue(color));
    }

    /** Each channel times factor. */
    public ColorMath scaleBy(double factor) {
        // Channels may leave 0 to 255 here; toInt clamps them.
        return new ColorMath(red * factor, green * factor, blue * factor);
    }

    public int toInt() {
        return Color.rgb(clamp(red), clamp(green), clamp(blue));
    }

    private static int clamp(double value) {
        // Rounds before clamping: 255.6 rounds to 256 and is capped at 255, and negatives become
        // 0.
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }
}
