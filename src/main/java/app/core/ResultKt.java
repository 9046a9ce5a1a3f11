package app.core;

/**
 * Kotlin's Result check for coroutine state machines that Kotlin code cannot reach (its own is
 * internal to the standard library).
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception a failed result holds. */
    public static void throwOnFailure(Object result) {
        // Returns normally for a success; for a failure it rethrows the exception held.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
