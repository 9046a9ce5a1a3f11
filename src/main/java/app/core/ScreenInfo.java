package app.core;

/**
 * The display's real size in pixels and its corner radii, or null where the API gives none.
 */
public final class ScreenInfo {
    public final int width;
    public final int height;
    /**
     * Null where the platform gives no corner radii; check it before reading the corners.
     */
    public final RoundedCorners roundedCorners;

    public ScreenInfo(int width, int height, RoundedCorners roundedCorners) {
        this.width = width;
        this.height = height;
        this.roundedCorners = roundedCorners;
    }
}
