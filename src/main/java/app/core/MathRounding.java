package app.core;

/**
 * Rounds like Kotlin's roundToInt: half up, and NaN is refused.
 */
public final class MathRounding {
    private MathRounding() {
    }

    public static int round(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
