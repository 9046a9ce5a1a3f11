package app.core

/** A haptic effect played when an animation reaches [fraction]. */
class HapticCue(val fraction: Float, val effect: HapticEffect)
