package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/**
 * Work chained after the previous task of a {@link SerialExecutor}; it runs whatever the previous
 * task's outcome. Kind 10 calls a Callable and gives its value, kind 11 runs a Runnable and gives
 * null.
 */
public final class SerialTask implements Continuation {
    public final int kind;
    public final Object work;

    public SerialTask(int kind, Object work) {
        this.kind = kind;
        this.work = work;
    }

    @Override
    public final Object then(Task task) throws Exception {
        // Every kind other than 10, not only 11, takes the Runnable path. work has to match the
        // kind, or the cast throws.
        if (kind == 10) {
            // task is never read, so a failed previous task does not stop this. An exception here
            // fails the chained task.
            return ((Callable) work).call();
        }
        ((Runnable) work).run();
        return null;
    }
}
