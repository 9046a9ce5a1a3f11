package app.core;

/**
 * A count of things still pending; each finished one lowers it.
 */
public final class PendingCounter {
    public int pendingCount;
}
