package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts the animation and suspends until it ends or is cancelled; cancelling the caller cancels
 * the animation.
 */
suspend fun ViewPropertyAnimator.awaitEnd() {
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Clearing the listener keeps a later animation on the same view from reaching
                // this finished continuation.
                setListener(null)
                // A cancelled animation still ends, and the isActive check skips resuming a
                // continuation that was already cancelled.
                if (continuation.isActive) {
                    continuation.resume(Unit)
                }
            }
        })
        // The animation starts only after the listener is set, so an animation that ends at once
        // is still seen.
        start()
    }
}
