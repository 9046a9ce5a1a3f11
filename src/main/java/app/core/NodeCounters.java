package app.core;

/**
 * Process-wide counts of nodes created and nodes initialized.
 */
public final class NodeCounters {
    /**
     * These are plain static ints, so updates from several threads need outside synchronization.
     */
    public static int createdCount;
    public static int initializedCount;

    private NodeCounters() {
    }
}
