/*
 * Shows a looping, recolored Lottie confetti overlay on the home activity while a confetti update
 * is awaited, then fades it out. When showConfetti is true, the view is built, added to the
 * activity's overlay container and faded in over 2000 ms before the wait starts. Otherwise no view
 * exists and only the update runs. awaitUpdate suspends on the host's update source with a
 * ConfettiUpdate carrying the same arguments. Once that wait has begun, the finally block removes
 * the view from the container however the wait ends.
 */
package app.core

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity

import com.airbnb.lottie.LottieAnimationView

internal suspend fun ConfettiOverlayCoroutine(showConfetti: Boolean, host: ConfettiHost, index: Int, tag: String) {
        val overlay: View?

        if (showConfetti) {
            val activity: HomeActivity = host.host
            val palette = ColorPalette(4)

            overlay = LottieAnimationView(activity).apply {
                // Each confetti layer gets its own palette color
                setLayerColor(this, palette.resolve(activity, 0).value, "SmallConfetti", "BlueConfetti", "**")
                setLayerColor(this, palette.resolve(activity, 1).value, "SmallConfetti", "RedConfetti", "**")
                setLayerColor(this, palette.resolve(activity, 2).value, "SmallConfetti", "GreenConfetti", "**")
                setLayerColor(this, palette.resolve(activity, 3).value, "SmallConfetti", "YellowConfetti", "**")

                setAnimation(R.raw.animation_confetti)
                // INFINITE repeat keeps the confetti looping until the view is faded out and
                // removed, so the animation never ends on its own.
                setRepeatCount(ValueAnimator.INFINITE)
                scaleType = ImageView.ScaleType.CENTER_CROP
                playAnimation()

                // Stretch over the whole parent
                val params = ConstraintLayout.LayoutParams(0, 0)
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

                // Start invisible and fade in
                alpha = 0f
                activity.overlayContainer.addView(this, params)
            }
            overlay.animate().alpha(1f)
                .setInterpolator(Interpolators.FADE_IN).setDuration(2000L).awaitEnd()
        } else {
            overlay = null
        }

        try {
            // Suspends until this update completes, and the overlay stays on screen for that whole
            // time.
            awaitUpdate(host.updateSource, ConfettiUpdate(showConfetti, host, index, tag))

            // Fade the overlay out again and drop it
            if (overlay != null) {
                overlay.animate().alpha(0f)
                    .setInterpolator(Interpolators.FADE_OUT).setDuration(2000L).awaitEnd()
            }
        } finally {
            // Removed only after the fade-out finishes, so it never vanishes mid-fade; a cancelled
            // or failed wait removes it at once.
            if (overlay != null) host.host.overlayContainer.removeView(overlay)
        }
    }
