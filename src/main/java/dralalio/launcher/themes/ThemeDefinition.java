package dralalio.launcher.themes;

import app.core.FontSpec;

/**
 * One built-in theme: its id, wallpaper, seed colour (hex), icon pack id, at-a-glance style id,
 * font, settings and the flag it passes on to its theme config.
 */
public final class ThemeDefinition {
    public static final Companion Companion = new Companion();

    public final String id;
    /** The theme's wallpaper. */
    public final ThemeWallpaper icon;
    /** Seed colour as "#RRGGBB", parsed with Color.parseColor. */
    public final String colorHex;
    /** Icon pack id, e.g. "~nld." followed by an Anycons style and its options. */
    public final String shapeKey;
    /** Id of the theme's at-a-glance style. */
    public final String label;
    /** The theme's font. */
    public final FontSpec source;
    public final ThemeSettings settings;
    public final boolean hidden;

    /**
     * No argument is checked for null.
     */
    public ThemeDefinition(String id, ThemeWallpaper icon, String colorHex, String shapeKey, String label,
            FontSpec source, ThemeSettings settings, boolean hidden) {
        this.id = id;
        this.icon = icon;
        this.colorHex = colorHex;
        this.shapeKey = shapeKey;
        this.label = label;
        this.source = source;
        this.settings = settings;
        this.hidden = hidden;
    }

    /**
     * The flag defaults to false; null settings give the default settings.
     * defaultsMask is the Kotlin default-argument mask of the callers and carries no data.
     */
    public ThemeDefinition(String id, ThemeWallpaper icon, String colorHex, String shapeKey, String label,
            FontSpec source, ThemeSettings settings, int defaultsMask) {
        // defaultsMask is ignored and the flag is always false; each theme gets its own default
        // settings object.
        this(id, icon, colorHex, shapeKey, label, source,
                settings != null ? settings : new ThemeSettings(0f, 0, null, 31), false);
    }

    /** Serialization companion; callers only load it. */
    public static final class Companion {
        private Companion() {
        }
    }
}
