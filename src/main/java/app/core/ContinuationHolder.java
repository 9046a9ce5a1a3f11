package app.core;

import kotlin.coroutines.Continuation;

/**
 * Holds a suspended caller until complete resumes it with a value.
 */
public final class ContinuationHolder {
    public final Continuation<Object> continuation;

    public ContinuationHolder(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    public void complete(Object value) {
        // value goes in as the raw result: a plain object means success.
        continuation.resumeWith(value);
    }
}
