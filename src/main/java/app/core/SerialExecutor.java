package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    public final Object lock;
    public TaskFuture tail;

    public SerialExecutor(ExecutorService executor) {
        this.lock = new Object();
        // Starts from a completed future so the first enqueued task has something to chain to.
        this.tail = Tasks.completed((Object)null);
        this.executor = executor;
    }

    public final TaskFuture enqueue(Runnable task) {
        synchronized (lock) {
            // The lock stops two callers from chaining onto the same tail.
            return tail = tail.then(executor, new SerialTask(11, task));
        }
    }

    @Override
    public final void execute(Runnable task) {
        // Bypasses the chain, so these tasks are not ordered against enqueued ones.
        executor.execute(task);
    }

    public final TaskFuture enqueueSignal(Signal task) {
        synchronized (lock) {
            return tail = tail.then(executor, new SerialTask(10, task));
        }
    }
}
