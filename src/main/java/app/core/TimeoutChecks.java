package app.core;

/** The check OkHttp makes on a timeout before it keeps it. */
public final class TimeoutChecks {
    private TimeoutChecks() {
    }

    /** The timeout as an int of milliseconds; a negative one or one beyond an int is refused. */
    public static int checkMillis(long millis) {
        // The two refusals throw different types: IllegalStateException below zero,
        // IllegalArgumentException above Integer.MAX_VALUE.
        if (millis < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        // Zero passes; 2147483647 is the largest value accepted.
        return (int) millis;
    }
}
