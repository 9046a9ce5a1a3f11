package app.core;

/** Records named analytics events. */
public interface AnalyticsTracker {
    /**
     * The implementation passes event to EventLogger with no extra parameters.
     */
    void track(String event);
}
