package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs its tasks one at a time, in the order they came, on a worker: execute queues a task and,
 * when the queue is idle, starts the drain (AnimationEndAction type 11), which runs the queued
 * tasks until none is left, then clears running and signals idle.
 */
public final class TaskQueueExecutor implements Executor {
    /** The queue that work goes to when the caller has none of its own. */
    public static final TaskQueueExecutor DEFAULT_EXECUTOR = new TaskQueueExecutor(Executors.newCachedThreadPool());

    public final Executor worker;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition idle = lock.newCondition();
    /** Whether a drain is running or started; guarded by lock. */
    public boolean running;

    public TaskQueueExecutor(Executor worker) {
        this.worker = worker;
    }

    @Override
    public void execute(Runnable task) {
        boolean start;
        lock.lock();
        try {
            queue.add(task);
            // Only the call that finds no drain running starts one; later calls just queue, so the
            // tasks never run side by side and keep their order.
            start = !running;
            running = true;
        } finally {
            lock.unlock();
        }
        // The drain is handed to the worker after the lock is released, so the lock is never held
        // across the worker's execute.
        if (start) {
            worker.execute(new AnimationEndAction(11, this));
        }
    }

    /** Runs task with this queue as the current one (ExecutorLookup). */
    public void runTask(Runnable task) {
        TaskQueueExecutor previous = ExecutorLookup.CURRENT.get();
        ExecutorLookup.CURRENT.set(this);
        try {
            task.run();
        } finally {
            // The previous queue is restored even when the task throws, so a nested run gives the
            // outer task its own queue back.
            ExecutorLookup.CURRENT.set(previous);
        }
    }
}
