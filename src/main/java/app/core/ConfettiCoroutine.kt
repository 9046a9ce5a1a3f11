/*
 * Starts confetti work for a source and config: variant 0 calls ConfettiScheduler on the caller's
 * context, while any other variant runs prepareInBackground on Dispatchers.IO.
 */
package app.core

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ConfettiCoroutine(variant: Int, source: ConfettiSource, config: ConfettiConfig, context: Context): Any? =
        if (variant == 0) {
            ConfettiScheduler(source, context, config)
        } else {
            // Same work, moved off the caller's thread
            withContext(Dispatchers.IO) {
                prepareInBackground(source, config, context)
            }
        }
