package app.core;

/**
 * The display's corner radii in pixels, 0 for a square corner.
 */
public final class RoundedCorners {
    public final float topLeft;
    public final float topRight;
    public final float bottomLeft;
    public final float bottomRight;

    /**
     * The corners come in the order top-left, top-right, bottom-left, bottom-right; swapped floats
     * still compile.
     */
    public RoundedCorners(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
