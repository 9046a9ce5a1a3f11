package app.core;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Timeouts of the backend's HTTP client, as Kotlin Durations (raw long values); the same 8 seconds
 * that RequestFactoryProvider gives its requests.
 */
public final class NetworkConfig {
    /**
     * Kotlin's Duration is an inline class, so Java sees an encoded long, not milliseconds.
     * Compare and convert it only through Duration functions.
     */
    public static final long CONNECT_TIMEOUT = DurationKt.toDuration(8, DurationUnit.SECONDS);
    public static final long READ_TIMEOUT = DurationKt.toDuration(8, DurationUnit.SECONDS);

    private NetworkConfig() {
    }
}
