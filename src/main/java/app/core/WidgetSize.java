package app.core;

/**
 * The size a widget asks for: its minimum height and width in pixels and the range its height may
 * be resized in.
 */
public final class WidgetSize {
    /**
     * Width has a minimum but no range; only height may be resized.
     */
    public final int minHeight;
    public final int minWidth;
    public final HeightRange heightRange;

    public WidgetSize(int minHeight, int minWidth, HeightRange heightRange) {
        this.minHeight = minHeight;
        this.minWidth = minWidth;
        this.heightRange = heightRange;
    }
}
