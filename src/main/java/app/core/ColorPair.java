package app.core;

/**
 * Two colours of a theme card: the dark surface (tone 0.3) and the light one (tone 0.8), both
 * tinted by the theme's seed colour.
 */
public final class ColorPair {
    public final int dark;
    public final int light;

    /**
     * Dark comes first; swapping the two int arguments still compiles.
     */
    public ColorPair(int dark, int light) {
        this.dark = dark;
        this.light = light;
    }
}
