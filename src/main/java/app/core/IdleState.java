package app.core;

/**
 * The idle state.
 */
public final class IdleState extends StateEntry {
    public IdleState(int level) {
        super(level);
    }
}
