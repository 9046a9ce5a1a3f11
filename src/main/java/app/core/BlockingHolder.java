package app.core;

/** A blocking call to run interruptibly in a coroutine. */
public final class BlockingHolder {
    public final BlockingTarget target;

    /**
     * Holds the call without running it; fetch runs only when invoked.
     */
    public BlockingHolder(BlockingTarget target) {
        this.target = target;
    }
}
