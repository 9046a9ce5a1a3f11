package app.core

import android.content.Context

import kotlinx.coroutines.CompletableDeferred

/**
 * The update a confetti celebration waits for: complete once the configuration's object is made.
 */
class ConfettiSource {
    /**
     * await suspends until complete is called, then returns the stored value at once.
     */
    val made = CompletableDeferred<Any?>()
}

/** Suspends until the source's update is made; returns what was made. */
suspend fun awaitUpdate(source: ConfettiSource, update: ConfettiUpdate): Any? = source.made.await()

/** Makes the configuration's object and completes the source's update with it. */
fun prepareInBackground(source: ConfettiSource, config: ConfettiConfig, context: Context): Any? {
    val made = config.build()
    // A second completion is ignored; awaiters keep the first value.
    source.made.complete(made)
    return made
}

/** The same work as prepareInBackground, run on the caller's context. */
suspend fun ConfettiScheduler(source: ConfettiSource, context: Context, config: ConfettiConfig): Any? =
    prepareInBackground(source, config, context)
