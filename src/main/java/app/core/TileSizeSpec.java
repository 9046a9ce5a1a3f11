package app.core;

/**
 * The full size, in pixels, of an app icon on the home screen; a theme's icon width is a
 * percentage of it.
 */
public final class TileSizeSpec {
    /**
     * Example: with width 200 px, an icon width of 80 percent gives a 160 px icon.
     */
    public final int width;

    public TileSizeSpec(int width) {
        this.width = width;
    }
}
