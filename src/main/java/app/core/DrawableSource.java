package app.core;

import kotlin.jvm.functions.Function1;

import java.util.Random;

import kotlin.coroutines.Continuation;

/**
 * Makes a drawable for an index; a suspending call, so it takes the caller's continuation.
 */
public interface DrawableSource {
    /**
     * This may return COROUTINE_SUSPENDED, in which case the drawable arrives later through
     * continuation.
     */
    Object createDrawable(int index, Function1 function, int size, Random random, Continuation continuation);
}
