package app.core

import android.content.Intent
import kotlinx.coroutines.Deferred

/**
 * Handles an intent request with its code, as CommonUtils.dispatchIntentRequest hands it on.
 */
interface ServiceHandler {
    /**
     * extra and the result may both be null. The result's type depends on the handler.
     */
    suspend fun handle(intent: Intent, code: Int, extra: Any?): Any?

    /** Completes when the launcher next resumes. */
    val resumeSignal: Deferred<Unit>
}
