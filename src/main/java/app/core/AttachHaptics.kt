package app.core

import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View

/** Plays a click through [haptics] when the view is pressed. */
fun View.attachHaptics(haptics: HapticsImpl) {
    // The press feedback is composed once and reused on every touch.
    val press = haptics.compose(HapticFeedbackConstants.VIRTUAL_KEY) { click() }
    setOnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN) haptics.perform(press)
        // Returning false leaves the event unconsumed, so the view's own press and click handling
        // still run.
        false
    }
}
