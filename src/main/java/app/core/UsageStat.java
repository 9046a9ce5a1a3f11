package app.core;

/**
 * An app's time in the foreground over a period, in milliseconds.
 */
public final class UsageStat {
    public final String packageName;
    /**
     * Milliseconds of foreground time; the period itself is not stored.
     */
    public final long totalTime;

    public UsageStat(String packageName, long totalTime) {
        this.packageName = packageName;
        this.totalTime = totalTime;
    }
}
