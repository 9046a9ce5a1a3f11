/*
 * Runs as a two-state machine. invoke builds a fresh copy with the scope as its receiver and calls
 * invokeSuspend, which starts the scope's loader, then calls repository.perform with itself as the
 * continuation. A later resume enters label 1, rethrows any failure and returns Unit.
 */
package app.core

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** The suspend lambda that starts the scope's loader, then performs the action. */
class ViewActionContinuation(
    val repository: ActionRepository,
    val key: ActionKey,
    val tag: String?,
    val hostState: HostState,
    completion: Continuation<Any?>,
) : SuspendLambda(3, completion),
    Function3<ActionScope, View, Continuation<Any?>, Any?> {
    /**
     * Set by invoke and cleared before the suspending call.
     */
    var receiver: ActionScope? = null
    var label = 0

    override fun invoke(scope: ActionScope, view: View, completion: Continuation<Any?>): Any? {
        // Each invoke runs on a new copy, so this instance's label and receiver are left
        // unchanged.
        val cont = ViewActionContinuation(repository, key, tag, hostState, completion)
        cont.receiver = scope
        return cont.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val scope = receiver!!
                (scope.loader as Loader).start()
                receiver = null
                // Set before perform so that a later resume takes branch 1 and does not restart
                // the loader.
                label = 1
                val outcome = repository.perform(key, tag, hostState, this)
                val suspended = COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            // Resumed after the suspension.
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
