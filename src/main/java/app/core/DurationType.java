package app.core;

import kotlin.time.Duration;

/** Kotlin's Duration as Java sees it: a raw long value, with its companion. */
public final class DurationType {
    public static final Duration.Companion Companion = Duration.Companion;

    private DurationType() {
    }
}
