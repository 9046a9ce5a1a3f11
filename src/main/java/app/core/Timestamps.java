package app.core;

/** Time checks on System.currentTimeMillis() values. */
public final class Timestamps {
    private Timestamps() {
    }

    /** True while less than durationMillis has passed since start. */
    public static boolean isWithin(long start, long durationMillis) {
        // Example: start 1000, now 4000 and duration 3000 gives false, because the bound is
        // exclusive.
        return System.currentTimeMillis() - start < durationMillis;
    }
}
