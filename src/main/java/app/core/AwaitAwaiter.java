package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Job helpers of kotlinx.coroutines. */
public final class AwaitAwaiter {
    private AwaitAwaiter() {
    }

    /** The job of the context. */
    public static Job jobOf(CoroutineContext context) {
        // getJob throws IllegalStateException when the context holds no Job.
        return JobKt.getJob(context);
    }

    /** Calls handler when the job is cancelled (onCancelling) or completes. */
    public static DisposableHandle onCompletion(Job job, boolean onCancelling, Function1 handler) {
        // The second argument, true, runs the handler at once if the job is already cancelling or
        // complete.
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
