package app.core

/** A haptic effect: vibration primitives, and the HapticFeedbackConstants value played instead. */
class HapticEffect(val primitives: IntArray, val fallback: Int)
