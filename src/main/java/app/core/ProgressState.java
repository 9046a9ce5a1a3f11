package app.core;

/**
 * The progress state.
 */
public final class ProgressState extends StateEntry {
    public ProgressState(int level) {
        super(level);
    }
}
