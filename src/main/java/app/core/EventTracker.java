package app.core;

/**
 * Tracks the onboarding's events through the analytics logger.
 */
public final class EventTracker {
    public void track(FirstStartCompletedEvent event) {
        // Logged with the event's own name and parameters, nothing added.
        EventLogger.logEvent(event.name, event.parameters);
    }
}
