package app.core;

import android.os.VibrationEffect;

/**
 * The receiver of a haptic pattern block: each effect is one primitive of a vibration composition
 * (API 30 and up), at a scale from 0 to 1, after a delay in milliseconds.
 */
public final class HapticPlayer {
    /**
     * Primitives play in the order they are added.
     */
    public final VibrationEffect.Composition composition;

    public HapticPlayer(VibrationEffect.Composition composition) {
        this.composition = composition;
    }

    /** Adds the primitive (a VibrationEffect.Composition.PRIMITIVE_* id) at scale after delay. */
    public void addEffect(float scale, int primitive, int delay) {
        // The composition takes the primitive first and the scale second, the reverse of this
        // method's order.
        composition.addPrimitive(primitive, scale, delay);
    }

    /** The same as addEffect: the primitive at scale after delay. */
    public void play(float scale, int primitive, int delay) {
        addEffect(scale, primitive, delay);
    }
}
