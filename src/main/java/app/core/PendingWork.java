package app.core;

/**
 * Work waiting to be run on a task queue: the queue the caller is on, else the default one.
 */
public final class PendingWork {
    public final Runnable work;

    public PendingWork(Runnable work) {
        this.work = work;
    }
}
