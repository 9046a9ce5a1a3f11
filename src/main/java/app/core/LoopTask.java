package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Waits until the loop's block is done and returns its result. */
public final class LoopTask implements Function2 {
    public final EventLoopHandle loop;
    public final int label;

    public LoopTask(EventLoopHandle loop, Continuation completion, int label) {
        this.loop = loop;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Suspends until the deferred completes. A failure of the block is thrown here, and
        // cancellation ends the wait.
        return loop.deferred.await((Continuation) completion);
    }
}
