package app.core;

import java.util.concurrent.Executor;

/**
 * A task whose type decides what it runs: 10 runs a PendingWork's work, 28 a QueuedRequest's
 * request.
 */
public final class QueuedWorkTask implements Runnable {
    public final int type;
    public final Object target;

    public QueuedWorkTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /** Hands this task to executor. */
    public final void runOn(Executor executor) {
        executor.execute(this);
    }

    @Override
    public final void run() {
        // Any type other than 10 is taken as a QueuedRequest, so a target of another class fails
        // with ClassCastException.
        if (this.type == 10) {
            ((PendingWork) this.target).work.run();
        } else {
            ((QueuedRequest) this.target).request.run();
        }
    }
}
