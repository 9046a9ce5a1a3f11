package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the playing animation ends or is cancelled. */
suspend fun LottieAnimationView.waitForCompletion() {
    suspendCancellableCoroutine { continuation ->
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Removed on the first end, so a later replay of the animation can't reach this
                // continuation.
                removeAnimatorListener(this)
                // Skips a continuation that is already cancelled or resumed.
                if (continuation.isActive) continuation.resume(Unit)
            }

            override fun onAnimationCancel(animation: Animator) {
                // Android also calls onAnimationEnd after a cancel, and the isActive check keeps
                // that second call from resuming twice.
                onAnimationEnd(animation)
            }
        }
        continuation.invokeOnCancellation { removeAnimatorListener(listener) }
        // If nothing is playing, the wait lasts until the next animation ends or is cancelled.
        addAnimatorListener(listener)
    }
}
