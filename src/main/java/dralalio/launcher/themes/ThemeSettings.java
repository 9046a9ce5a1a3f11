package dralalio.launcher.themes;

import app.core.TextThemeMode;
import app.core.ThemeShape;

/**
 * Settings a theme applies: the top padding scale, the text mode and the icon shape; a null mode or
 * shape leaves that setting unchanged.
 */
public final class ThemeSettings {
    public static final Companion Companion = new Companion();

    public final float topPaddingScale;
    public final TextThemeMode mode;
    public final ThemeShape shape;

    // defaultsMask is the Kotlin default-argument mask of the callers and carries no data; value is
    // not kept, nothing reads it
    public ThemeSettings(float topPaddingScale, int value, ThemeShape shape, int defaultsMask) {
        this.topPaddingScale = topPaddingScale;
        this.mode = null;
        this.shape = shape;
    }

    /** Serialization companion; callers only load it. */
    public static final class Companion {
        private Companion() {
        }
    }
}
