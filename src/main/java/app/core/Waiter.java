package app.core;

/**
 * One thread waiting on a Completion, linked to the next waiter. UnsafeAtomicAccessor finds
 * these fields by name.
 */
public final class Waiter {
    /** Marks a waiter list that has been released. */
    public static final Waiter SENTINEL = new Waiter();

    /**
     * Renaming either field breaks UnsafeAtomicAccessor's lookup by name.
     */
    public volatile Thread PqO8aXpVkXiIoaNT96;
    public volatile Waiter w4ojsqv5rdXMKyUQ8Nj0;
}
