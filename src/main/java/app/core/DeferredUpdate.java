package app.core;

/**
 * An update applied later.
 */
public interface DeferredUpdate {
    /**
     * Takes and returns nothing; the update must carry everything it applies.
     */
    void apply();
}
