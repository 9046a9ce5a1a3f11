package app.core;

import kotlin.ResultKt;

/**
 * The result check of a resumed coroutine (Kotlin's ResultKt.throwOnFailure).
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws the failure a coroutine was resumed with; does nothing on a value. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The same check as checkResult, under Kotlin's name. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
