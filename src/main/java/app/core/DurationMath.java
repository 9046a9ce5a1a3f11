package app.core;

import java.lang.reflect.Method;

import kotlin.time.Duration;

/** Arithmetic on Kotlin Durations given as their raw long value. */
public final class DurationMath {
    private static final Method IN_WHOLE_MILLISECONDS;

    static {
        try {
            // Duration is an inline class: its members take the raw value and carry a mangled name.
            IN_WHOLE_MILLISECONDS = Duration.class.getMethod("getInWholeMilliseconds-impl", long.class);
        } catch (NoSuchMethodException e) {
            // Failing here fails class loading, so every later use of DurationMath throws
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private DurationMath() {
    }

    /** The duration in whole milliseconds (Duration.inWholeMilliseconds). */
    public static long inWholeMillis(long duration) {
        try {
            // The impl method is static and takes the raw long as its only argument, so the
            // receiver is null and the boxed Long is unboxed on return.
            return (Long) IN_WHOLE_MILLISECONDS.invoke(null, duration);
        } catch (ReflectiveOperationException e) {
            // The reflective failure is wrapped as unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
