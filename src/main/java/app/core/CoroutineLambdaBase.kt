package app.core

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of suspend-lambda state machines written in Kotlin (which cannot extend the standard
 * library's internal SuspendLambda): resuming runs invokeSuspend with the value and, unless it
 * suspends, resumes the completion (if any) with its outcome; a failure goes to the completion.
 */
abstract class CoroutineLambdaBase(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {

    /**
     * Return COROUTINE_SUSPENDED to suspend; any other value completes the completion.
     */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // getOrThrow rethrows a failed resume into the catch below, so the failure reaches the
            // completion rather than the caller.
            invokeSuspend(result.getOrThrow())
        } catch (e: Throwable) {
            completion?.resumeWith(Result.failure(e))
            return
        }
        // On COROUTINE_SUSPENDED the completion is left alone; a later resume must finish the
        // work.
        if (outcome !== COROUTINE_SUSPENDED) {
            completion?.resumeWith(Result.success(outcome))
        }
    }
}

/** Throws the failure a resumed result carries. */
fun throwIfFailure(result: Any?) = CoroutineHelpers.throwIfFailure(result)

/** withContext(context, block) on the state machine's continuation. */
fun runWithContext(context: CoroutineContext, block: (Any?, Continuation<Any?>) -> Any?, continuation: Continuation<Any?>): Any? =
    CoroutineHelpers.runWithContext(context, block, continuation)

/**
 * Uses equals, so two equal but distinct values compare true; null equals only null.
 */
fun valuesEqual(first: Any?, second: Any?): Boolean = first == second

/** Runs block on the database, as UsageQuery.execute. */
fun performQuery(database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SqliteDatabase) -> Any?): Any? =
    CoroutineHelpers.performQuery(database, readOnly, inTransaction, block)

/** Runs block on the database; it completes without suspending. */
fun performSuspending(continuation: Continuation<Any?>, database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SqliteDatabase) -> Any?): Any? =
    CoroutineHelpers.performSuspending(continuation, database, readOnly, inTransaction, block)
