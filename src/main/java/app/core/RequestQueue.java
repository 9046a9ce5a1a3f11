package app.core;

import java.util.ArrayDeque;

/**
 * Requests waiting to be sent, oldest first.
 */
public final class RequestQueue {
    public final ArrayDeque<PendingRequest> pending = new ArrayDeque<>();

    /**
     * Locked on the queue, so adds from several threads do not interleave; new requests go last.
     */
    public synchronized void enqueue(PendingRequest request) {
        pending.addLast(request);
    }
}
