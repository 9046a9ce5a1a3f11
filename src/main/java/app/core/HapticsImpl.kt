package app.core

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View

/**
 * Plays haptic effects: an effect's composition of primitives where the vibrator supports them,
 * else the view's haptic feedback constant given as its fallback.
 */
class HapticsImpl(private val view: View) {

    /** Builds an effect of primitives; [fallback] is a HapticFeedbackConstants value. */
    fun compose(fallback: Int, build: Composer.() -> Unit): HapticEffect {
        val composer = Composer()
        composer.build()
        // The array keeps the order the build block called click, thud and tick.
        return HapticEffect(composer.primitives.toIntArray(), fallback)
    }

    fun perform(effect: HapticEffect) {
        val vibrator = view.context.getSystemService(Vibrator::class.java)
        // The API 30 check must come before areAllPrimitivesSupported, which exists only from API
        // 30. One unsupported primitive sends the whole effect to the fallback.
        if (Build.VERSION.SDK_INT >= 30 && vibrator != null && vibrator.areAllPrimitivesSupported(*effect.primitives)) {
            val composition = VibrationEffect.startComposition()
            // Each primitive is added at its default scale with no delay.
            effect.primitives.forEach { composition.addPrimitive(it) }
            vibrator.vibrate(composition.compose())
        } else {
            view.performHapticFeedback(effect.fallback)
        }
    }

    class Composer {
        val primitives = ArrayList<Int>()

        fun click() {
            primitives.add(VibrationEffect.Composition.PRIMITIVE_CLICK)
        }

        fun thud() {
            primitives.add(VibrationEffect.Composition.PRIMITIVE_THUD)
        }

        fun tick() {
            primitives.add(VibrationEffect.Composition.PRIMITIVE_TICK)
        }
    }
}
