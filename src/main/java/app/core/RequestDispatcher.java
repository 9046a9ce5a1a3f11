package app.core;

/**
 * A request target that runs its requests as tasks.
 */
public interface RequestDispatcher extends RequestTarget {
    /**
     * Adds a task to run; the implementation decides when and on which thread it runs.
     */
    void enqueue(Runnable task);
}
