package app.core;

/**
 * The registry's analytics tracker: events go to EventLogger; its state says whether tracking is
 * enabled and whether the tracked services are available.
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

    public volatile State state = new State(false, false);

    @Override
    public final void track(String event) {
        EventLogger.logEvent(event, null);
    }

    public final State get() {
        return state;
    }

    public final State getState() {
        return state;
    }
}
