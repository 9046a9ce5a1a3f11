package app.core;

/**
 * Start and end of an event, in epoch milliseconds.
 */
public final class EventTimeRange {
    public final long start;
    /**
     * Nothing here checks that end is not before start.
     */
    public final long end;

    public EventTimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
