package app.core

import kotlin.coroutines.Continuation

/** A one-argument function (Kotlin's Function1), under the name its callers use. */
typealias UnaryFunction = (Any?) -> Any?

/** A coroutine's continuation, under the name its callers use. */
typealias CoroutineContinuation = Continuation<Any?>

/** The marker a suspending call returns when it suspended (Kotlin's COROUTINE_SUSPENDED). */
object SuspendMarker {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
