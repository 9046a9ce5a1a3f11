package app.core

import android.view.animation.PathInterpolator

/** Easing curves of the onboarding's animations. */
object Easings {
    /** Fast out, slow in. */
    @JvmField
    val smooth = PathInterpolator(0.4f, 0f, 0.2f, 1f)
}
