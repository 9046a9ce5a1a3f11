package app.core;

import kotlin.time.TimeSource;

/** Kotlin's time sources, as the code picks them. */
public final class ClockSources {
    /** Kotlin's monotonic time source. */
    public static final TimeSource MONOTONIC = TimeSource.Monotonic.INSTANCE;

    private ClockSources() {
    }
}
