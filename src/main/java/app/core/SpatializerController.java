package app.core;

/**
 * Told when the spatializer's availability or enabled state changes, so it can refresh what
 * depends on it.
 */
public interface SpatializerController {
    /**
     * One call covers both an availability change and an enabled-state change.
     */
    void refresh();
}
