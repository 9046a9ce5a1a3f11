package app.core;

/**
 * What a tile is shown in: whether it sits on the home screen or in a preview.
 */
public final class TileContext {
    /**
     * True when the tile is drawn in a preview rather than on the home screen.
     */
    public final boolean preview;

    public TileContext(boolean preview) {
        this.preview = preview;
    }
}
