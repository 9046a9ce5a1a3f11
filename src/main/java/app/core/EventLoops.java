package app.core;

/** Event loops for blocks run from the current thread. */
public final class EventLoops {
    private EventLoops() {
    }

    /** A fresh loop for a block started from this thread. */
    public static EventLoopHandle current() {
        // A new handle on each call, shared with no other caller.
        return new EventLoopHandle();
    }
}
