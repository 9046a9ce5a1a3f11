package app.core;

/**
 * The done state.
 */
public final class DoneState extends StateEntry {
    public DoneState(int level) {
        super(level);
    }
}
