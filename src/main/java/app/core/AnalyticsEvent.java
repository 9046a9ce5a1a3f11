package app.core;

/**
 * The receiver of the event logger's calls: EventLogger.logEvent(AnalyticsEvent.Companion, name).
 */
public final class AnalyticsEvent {
    /**
     * The only instance; it carries no data and serves only as a receiver.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
