package app.core;

/**
 * A request queued for its destination (a RequestDispatcher).
 */
public final class QueuedRequest {
    public final Object destination;
    /**
     * Run by a QueuedWorkTask whose type is not 10.
     */
    public final Runnable request;

    public QueuedRequest(Object destination, Runnable request) {
        this.destination = destination;
        this.request = request;
    }
}
