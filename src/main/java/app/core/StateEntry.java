package app.core;

/**
 * A state of a task: idle, in progress at a level, done, or the initial state
 * (StateDefaults.INITIAL).
 */
public class StateEntry {
    /**
     * Set once at construction; StateDefaults.INITIAL uses level 0.
     */
    public final int level;

    public StateEntry(int level) {
        this.level = level;
    }
}
