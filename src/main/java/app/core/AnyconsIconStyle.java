package app.core;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig;

/**
 * How Anycons icons are drawn: the config, the theme's colour scheme and its primary colour.
 */
public final class AnyconsIconStyle {
    public final AnyconsConfig config;
    public final ColorScheme colors;
    /**
     * Kept as passed, separate from colors; nothing here checks that the two agree.
     */
    public final int primaryColor;

    /**
     * The one caller passes null and 0 for the two parameters after primaryColor, which nothing
     * reads; defaultsMask is the Kotlin default-argument mask of the call and carries no data.
     */
    public AnyconsIconStyle(AnyconsConfig config, ColorScheme colors, int primaryColor, Object unused, int unusedInt, int defaultsMask) {
        this.config = config;
        this.colors = colors;
        this.primaryColor = primaryColor;
    }
}
