package app.core;

import kotlin.ranges.RangesKt;

/** Kotlin's range clamp (RangesKt.coerceIn). */
public final class MathUtils {
    private MathUtils() {
    }

    public static long coerceIn(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
