package app.core;

import kotlinx.coroutines.Deferred;

/** The outcome of a block run on a dispatcher: done once the block has returned. */
public final class EventLoopHandle {
    public volatile Deferred deferred;

    public boolean isDone() {
        // While deferred is unset, the handle reads as not done.
        return deferred != null && deferred.isCompleted();
    }

    /** The block's result; only when done. */
    public Object result() {
        // Throws if called before isDone is true.
        return deferred.getCompleted();
    }
}
