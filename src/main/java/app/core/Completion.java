package app.core;

/**
 * A result completed once: the head of the threads waiting for it, its state and its value.
 * UnsafeAtomicAccessor finds these fields by name.
 */
public class Completion {
    /**
     * Renaming these fields breaks UnsafeAtomicAccessor's lookup by name.
     */
    public volatile Waiter TKtdHv9DRAwAxrwjhmMxP9me;
    public volatile Outcome SVXGOfCn3xPb;
    public volatile Object JOA31QDho5rjxG3a5;
}
