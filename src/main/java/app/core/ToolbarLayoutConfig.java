package app.core;

/**
 * The measured size of the home screen a preview lays out for (width holds the height the top
 * padding is worked out from).
 */
public final class ToolbarLayoutConfig {
    public final int width;

    public ToolbarLayoutConfig(int width) {
        this.width = width;
    }
}
