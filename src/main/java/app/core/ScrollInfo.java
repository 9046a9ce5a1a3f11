package app.core;

/**
 * The state a preview's scrollbar shows: the load state of its labels, and whether the scrollbar
 * is enabled (shown).
 */
public final class ScrollInfo {
    /**
     * Kept as Object, so any load state can be passed; readers cast it.
     */
    public final Object loadState;
    public final boolean enabled;

    public ScrollInfo(Object loadState, boolean enabled) {
        this.loadState = loadState;
        this.enabled = enabled;
    }
}
