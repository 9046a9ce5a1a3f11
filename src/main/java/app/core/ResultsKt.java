package app.core;

/**
 * Kotlin's Result helpers under the code's name.
 */
public final class ResultsKt {

    private ResultsKt() {
    }

    /** Rethrows the failure a resumed coroutine result holds (kotlin.ResultKt.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
