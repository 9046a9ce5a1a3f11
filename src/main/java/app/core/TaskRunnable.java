package app.core;

/**
 * A Runnable that runs the task it wraps (type 26).
 */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Runnable task;

    public TaskRunnable(int type, Runnable task) {
        this.type = type;
        this.task = task;
    }

    @Override
    public final void run() {
        // Runs the wrapped task on the caller's thread; type plays no part in running it.
        this.task.run();
    }
}
