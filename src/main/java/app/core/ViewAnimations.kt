package app.core

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator

/** Entrance and exit animations of views, timed in steps of 50 ms. */
object ViewAnimations {
    /**
     * Durations are given in steps: 6 steps are 300 ms, before the system scale.
     */
    private const val STEP_MS = 50L

    /** The system's animator duration scale; 0 when animations are off. */
    val durationScale: Float
        get() = ValueAnimator.getDurationScale()

    /**
     * Shows [view]: it fades from [fromAlpha] to opaque while moving from [offsetY] to its place,
     * in [steps] steps of 50 ms, on a hardware layer if [withLayer]. The returned animation has not
     * started yet.
     */
    fun animateIn(fromAlpha: Float, offsetY: Float, steps: Int, view: View, withLayer: Boolean): ViewPropertyAnimator {
        // Start values are set before animating, so the view does not flash at its old alpha or
        // place.
        view.alpha = fromAlpha
        view.translationY = offsetY
        val animator = view.animate().alpha(1f).translationY(0f)
            .setInterpolator(Interpolators.enter)
            .setDuration(steps * STEP_MS)
        // withLayer keeps a hardware layer only while the animation runs.
        return if (withLayer) animator.withLayer() else animator
    }

    /** Hides [view]: it fades to [toAlpha] while moving by [offsetY], in [steps] steps of 50 ms. */
    fun animateOut(view: View, toAlpha: Float, offsetY: Float, steps: Int): ViewPropertyAnimator =
        view.animate().alpha(toAlpha).translationY(offsetY)
            .setInterpolator(Interpolators.exit)
            .setDuration(steps * STEP_MS)
}
