package app.core;

/**
 * One track of a TrackList; a placeholder stands in where there is nothing to play.
 */
public interface TrackItem {
    /**
     * True for an item that has nothing to play.
     */
    boolean isPlaceholder();
}
