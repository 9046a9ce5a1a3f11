package app.core;

import kotlin.coroutines.Continuation;

/**
 * Boxed return types allow null, so callers must check before unboxing.
 */
public interface Sampler {
    Boolean readFlag();

    Object transform(Continuation routeInfo);

    LongBoxer readLong();

    Double readNumber();

}
