package app.core;

/**
 * Numbers names in order: next is the number the next name gets.
 */
public final class NameCounter {
    /**
     * This is a plain int, so callers that share one counter across threads must synchronize
     * around it.
     */
    public int next;
}
