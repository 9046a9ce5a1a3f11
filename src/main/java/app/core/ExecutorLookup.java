package app.core;

/**
 * The TaskQueueExecutor whose task runs on the current thread.
 */
public final class ExecutorLookup {
    /**
     * Each thread sees its own value, and threads that never set one read null.
     */
    static final ThreadLocal<TaskQueueExecutor> CURRENT = new ThreadLocal<>();

    private ExecutorLookup() {
    }

    /** The queue running the current task, or null off any queue. */
    public static TaskQueueExecutor current() {
        return CURRENT.get();
    }
}
