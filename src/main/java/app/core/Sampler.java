/*
 * Declares reads of a flag, a duration and a number, plus a suspending transform.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface Sampler {
    Boolean readFlag();

    Object transform(Continuation routeInfo);

    Duration readLong();

    Double readNumber();

}
