package app.core;

import java.time.format.DateTimeFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shared date formatters, built on first use.
 */
public final class DateFormatters {
    /** ISO year and month, such as 2024-02. */
    public static final Lazy yearMonth = LazyKt.lazy(() -> DateTimeFormatter.ofPattern("uuuu-MM"));

    /**
     * The formatter is built on the first getValue and then reused; lazy's default mode lets only
     * one thread build it.
     */
    private DateFormatters() {
    }
}
