package app.core;

/**
 * The colour scheme of a seed colour: WallpaperThemeManager derives one from the theme palette's
 * accent colour; IconPackState receives the registry's one.
 */
public final class ColorScheme {
    public final int seed;

    public ColorScheme(int seed) {
        this.seed = seed;
    }

    /**
     * Same as the constructor; with no caching, two calls give unequal instances.
     */
    public static ColorScheme from(int seed) {
        return new ColorScheme(seed);
    }
}
