package app.core;

/**
 * The Niagarald manager's state at one moment.
 */
public final class StateSnapshot {
    /**
     * Fixed when the snapshot is made; a later change needs a new snapshot.
     */
    public final boolean enabled;

    public StateSnapshot(boolean enabled) {
        this.enabled = enabled;
    }
}
