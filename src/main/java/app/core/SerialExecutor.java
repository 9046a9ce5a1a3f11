/*
 * Runs queued work one after another on a pool by chaining each task onto the Task of the one
 * queued before it.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    public final Object lock;
    /**
     * tail starts as an already completed Task so the first queued work can start at once. The
     * lock stops two enqueues from chaining onto the same tail.
     */
    public Task tail;

    public SerialExecutor(ExecutorService executor) {
        this.lock = new Object();
        this.tail = Tasks.forResult((Object)null);
        this.executor = executor;
    }

    public final Task enqueue(Runnable task) {
        synchronized (lock) {
            // continueWith fires when the previous Task finishes, whether it succeeded or failed.
            return tail = tail.continueWith(executor, new SerialTask(11, task));
        }
    }

    @Override
    public final void execute(Runnable task) {
        // Runs directly on the pool, outside the chain and its ordering.
        executor.execute(task);
    }

    public final Task enqueueSignal(Callable task) {
        synchronized (lock) {
            return tail = tail.continueWith(executor, new SerialTask(10, task));
        }
    }
}
