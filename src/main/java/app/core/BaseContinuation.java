package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The base of the shared suspend blocks: a Kotlin coroutine frame (ContinuationImpl) of a suspend
 * lambda that takes arity arguments; create() makes the frame a call starts from.
 */
public abstract class BaseContinuation extends ContinuationImpl {
    public final int arity;

    protected BaseContinuation(int arity, Continuation completion) {
        // completion is resumed with the result when this frame finishes.
        super(completion);
        this.arity = arity;
    }
}
