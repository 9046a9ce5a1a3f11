package app.core;

import java.util.Random;

import kotlin.coroutines.Continuation;

/**
 * Makes a drawable for an index; a suspending call, so it takes the caller's continuation.
 */
public interface DrawableSource {
    Object createDrawable(int index, Function function, int size, Random random, Continuation continuation);
}
