package app.core

import kotlin.coroutines.Continuation

/**
 * Performs an item option's action, chosen by its key, for the host; returns the suspension
 * marker while not done, and resumes the completion when it is.
 */
interface ActionRepository {
    /**
     * tag and hostState may be null. APP_INFO reads tag as a package name.
     */
    fun perform(key: ActionKey, tag: String?, hostState: HostState?, completion: Continuation<Any?>): Any?
}
