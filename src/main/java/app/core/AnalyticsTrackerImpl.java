package app.core;

/**
 * The registry's analytics tracker: events go to EventLogger; its state says whether tracking is
 * enabled and whether the tracked services are available, and register keeps the observers of it,
 * which setState tells of each new state.
 */
public final class AnalyticsTrackerImpl implements AnalyticsTracker, TelemetryClient {

    /** What the tracker's users read: the enabled and available flags. */
    public static final class State {
        public final boolean enabled;
        public final boolean isAvailable;

        public State(boolean enabled, boolean isAvailable) {
            this.enabled = enabled;
            this.isAvailable = isAvailable;
        }
    }

    /**
     * Volatile so readers on other threads see the latest state without locking. It starts
     * disabled and unavailable.
     */
    public volatile State state = new State(false, false);
    private final ListenerSet<StateObserver<State>> observers = new ListenerSet<>();

    /** Registers observer for the state of tracker, which is this implementation. */
    public static void register(AnalyticsTracker tracker, StateObserver<State> observer) {
        ((AnalyticsTrackerImpl) tracker).observers.register(observer);
    }

    @Override
    public final void track(String event) {
        EventLogger.logEvent(event, null);
    }

    /**
     * get and getState return the same field.
     */
    public final State get() {
        return state;
    }

    public final State getState() {
        return state;
    }

    /** Makes state the tracker's state and tells each registered observer of it. */
    public final void setState(State state) {
        // Set before notifying, so an observer that reads getState sees the new state.
        this.state = state;
        // Observers are called on the caller's thread, one after another.
        for (StateObserver<State> observer : observers.items) {
            observer.onUpdate(state);
        }
    }
}
