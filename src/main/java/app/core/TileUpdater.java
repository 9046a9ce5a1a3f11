package app.core;

/**
 * A home-screen tile's content updater, run when the tile is tapped.
 */
public interface TileUpdater {

    /** Updates the tile's content; flag is the tapping handler's update flag. */
    void update(boolean flag);

    /** Runs updater's update with flag (how the tile's tap handler calls it). */
    static void update(TileUpdater updater, boolean flag) {
        // A null updater throws NullPointerException here instead of being skipped.
        updater.update(flag);
    }
}
