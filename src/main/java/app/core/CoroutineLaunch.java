package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Starting coroutines through kotlinx.coroutines (launch, async and runBlocking). */
public final class CoroutineLaunch {
    private CoroutineLaunch() {
    }

    /**
     * Launches block in scope (kotlinx launch). context and start may be left out: bit 1 of
     * defaults leaves the context empty, bit 2 starts DEFAULT.
     */
    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // Bit value 1 and a null context both give the empty context, so launch runs with the
        // scope's own context unchanged.
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // Without bit value 2, start indexes CoroutineStart's constants in declaration order and
        // must lie within 0 to values().length - 1.
        CoroutineStart mode = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, mode, block);
    }

    /** Starts the run's block on the dispatcher; its outcome is kept on the run's event loop. */
    public static void startWith(int defaults, CoroutineDispatcher dispatcher, CoroutineStart start, BlockingRun run) {
        run.loop.deferred = BuildersKt.async(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, start, run);
    }

    /** Runs the block in a new coroutine, blocking this thread until it is done; returns its result. */
    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Catching InterruptedException cleared the thread's interrupt flag; setting it again
            // lets callers up the stack still see the interrupt.
            Thread.currentThread().interrupt();
            // The method declares no checked exceptions, so the interruption is rethrown as an
            // unchecked CancellationException carrying the original as cause.
            throw (java.util.concurrent.CancellationException) new java.util.concurrent.CancellationException("Interrupted while blocking").initCause(e);
        }
    }

    /** Blocks this thread until the task is done on the dispatcher, and returns its result. */
    public static Object runOn(CoroutineDispatcher dispatcher, LoopTask task) throws InterruptedException {
        return BuildersKt.runBlocking(dispatcher, task);
    }
}
