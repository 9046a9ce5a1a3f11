package app.core;

/**
 * Atomic reads and writes of the fields of a Completion and its Waiters.
 */
public abstract class AtomicAccessor {

    /** Sets the completion's waiter list head to update if it is expected; true if it was. */
    public abstract boolean casHead(Completion completion, Waiter expected, Waiter update);

    /** Plain store of the waiter's next link. */
    public abstract void putNext(Waiter waiter, Waiter next);

    /** Sets the completion's state to update if it is expected; true if it was. */
    public abstract boolean casState(Completion completion, Outcome expected, Outcome update);

    /** Sets the completion's value to update if it is expected; true if it was. */
    public abstract boolean casValue(Completion completion, Object expected, Object update);

    /** Swaps the completion's state for Outcome.NULL_STATE and returns the previous one. */
    public abstract Outcome getAndSetState(Completion completion);

    /** Plain store of the waiter's thread. */
    public abstract void putThread(Waiter waiter, Thread thread);

    /** Swaps the completion's waiter list for Waiter.SENTINEL and returns the previous head. */
    public abstract Waiter clearHead(Completion completion);
}
