package app.core;

/**
 * The state a task starts in, before it is idle, in progress or done.
 */
public final class StateDefaults {
    /**
     * One shared instance at level 0; StateEntry does not override equals, so another level-0
     * entry is not equal to it.
     */
    public static final StateEntry INITIAL = new StateEntry(0);

    private StateDefaults() {
    }
}
