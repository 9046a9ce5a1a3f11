package app.core;

/** A switch's state: its current value says whether it is enabled. */
public final class ToggleState {
    public static final class Value {
        public final boolean enabled;

        public Value(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Replaced whole on each change; a Value itself never changes.
     */
    public Value value;

    public ToggleState(boolean enabled) {
        this.value = new Value(enabled);
    }

    public Value getValue() {
        return value;
    }
}
