package app.core;

/** A blocking call; it may be interrupted while it waits. */
public interface BlockingTarget {
    Object fetch() throws InterruptedException;

    /**
     * Static form of fetch; an InterruptedException propagates to the caller.
     */
    static Object fetch(BlockingTarget target) throws InterruptedException {
        return target.fetch();
    }
}
