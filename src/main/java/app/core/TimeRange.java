package app.core;

public final class TimeRange {
    /**
     * UNSET uses the same sentinel for start and end, marking a range with no known times.
     */
    public static final TimeRange UNSET = new TimeRange(-9223372036854775807L, -9223372036854775807L);
    public final long endUs;
    public final long startUs;

    public TimeRange(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
