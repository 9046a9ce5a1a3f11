package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Resumes the coroutine that waits for a location: a LocationFailure resumes it with its
 * exception, anything else with that value.
 */
public final class LocationResultListener {
    public final Continuation<Object> continuation;

    public LocationResultListener(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    public void onResult(Object result) {
        if (result instanceof LocationFailure) {
            // createFailure wraps the exception, so resumeWith throws it inside the waiting
            // coroutine.
            continuation.resumeWith(ResultKt.createFailure(((LocationFailure) result).exception));
        } else {
            // Any other result, null included, resumes as a success value.
            continuation.resumeWith(result);
        }
    }
}
