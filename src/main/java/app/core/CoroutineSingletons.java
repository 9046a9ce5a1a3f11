package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Kotlin's suspension marker for state machines written in Kotlin, which cannot name the
 * standard library's internal enum.
 */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
