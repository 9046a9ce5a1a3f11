package app.core;

/**
 * A store whose entries are time-stamped against timeSource's clock.
 */
public final class TimedStore {
    public final TimeSource timeSource;

    /**
     * Entries are stamped against this clock for the store's whole life, since the field is final.
     */
    public TimedStore(TimeSource timeSource) {
        this.timeSource = timeSource;
    }
}
