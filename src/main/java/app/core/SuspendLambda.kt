package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of a suspend lambda's state machine for Kotlin code, which cannot extend the standard
 * library's internal SuspendLambda: resuming runs invokeSuspend with the value and, once it does
 * not suspend, resumes the completion with its outcome; a failure goes to the completion.
 */
abstract class SuspendLambda(val arity: Int, val completion: Continuation<Any?>) : Continuation<Any?> {

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion.context

    /**
     * getOrThrow sits inside the try, so a failed result reaches completion just as an exception
     * from invokeSuspend does.
     */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.getOrThrow())
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            return
        }
        // On suspension nothing is resumed here; a later resume of this continuation finishes the
        // work.
        if (outcome !== COROUTINE_SUSPENDED) {
            completion.resumeWith(Result.success(outcome))
        }
    }
}
