package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Runs a suspend block as the body of a coroutine whose outcome the loop keeps. */
public final class BlockingRun implements Function2 {
    public final EventLoopHandle loop;
    public final Function2 block;

    public BlockingRun(EventLoopHandle loop, Function2 block, Continuation completion) {
        this.loop = loop;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs block with the given scope and completion. Its return value, including the
        // suspension marker, passes through unchanged.
        return block.invoke(scope, completion);
    }
}
