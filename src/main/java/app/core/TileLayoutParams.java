package app.core;

/**
 * Layout params for tiles, taking width and height as given.
 */
public final class TileLayoutParams extends BaseLayoutParams {
    public TileLayoutParams(int width, int height) {
        super(width, height);
    }
}
