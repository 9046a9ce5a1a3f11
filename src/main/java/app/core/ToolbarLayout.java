package app.core;

/**
 * Where the toolbar box sits: its top margin and its height, in pixels.
 */
public final class ToolbarLayout {
    public final int toolbarTopMargin;
    public final int toolbarHeight;

    /**
     * Both are in pixels; the box ends at toolbarTopMargin + toolbarHeight, for example 24 + 56 =
     * 80.
     */
    public ToolbarLayout(int toolbarTopMargin, int toolbarHeight) {
        this.toolbarTopMargin = toolbarTopMargin;
        this.toolbarHeight = toolbarHeight;
    }
}
