package dralalio.launcher.themes;

import app.core.TextThemeMode;
import app.core.ThemeShape;

/**
 * Settings a theme applies: the top padding scale, the text mode and the icon shape; a null mode or
 * shape leaves that setting unchanged.
 */
public final class ThemeSettings {
    public static final Companion Companion = new Companion();

    /** The scale of the preferred top padding (0 gives the preferred padding itself). */
    public final float topPaddingScale;
    public final TextThemeMode mode;
    public final ThemeShape shape;
    /** How the theme shows the home screen's labels; no built-in theme sets them. */
    public final LabelMode labels = LabelMode.DESKTOP;
    /** The icon size, in percent of the full size (value; 0 gives the full size). */
    public final float width;

    // defaultsMask is the Kotlin default-argument mask of the callers and carries no data
    public ThemeSettings(float topPaddingScale, int value, ThemeShape shape, int defaultsMask) {
        // 0 means the preferred padding, so it becomes scale 1. Any other value is kept as given.
        this.topPaddingScale = topPaddingScale == 0f ? 1f : topPaddingScale;
        // The mode is never taken from the arguments, so every instance leaves the text mode
        // unchanged.
        this.mode = null;
        this.shape = shape;
        // 0 means the full size, 100 percent. Any other value is taken as a percent, e.g. 80 gives
        // 80f.
        this.width = value == 0 ? 100f : value;
    }

    /** The labels: as the desktop preference says, always shown, or always hidden. */
    public enum LabelMode {
        DESKTOP,
        SHOWN,
        HIDDEN
    }

    /** Serialization companion; callers only load it. */
    public static final class Companion {
        private Companion() {
        }
    }
}
