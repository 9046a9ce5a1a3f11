package app.core;

/** The states of a LifecycleTracker, in order. */
public enum LifecycleState {
    /**
     * Declaration order is the state order, so comparisons by ordinal depend on it.
     */
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
