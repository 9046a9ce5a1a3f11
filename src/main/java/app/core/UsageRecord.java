package app.core;

/**
 * One app use session: when it started and the app used.
 */
public final class UsageRecord {
    public final long timestamp;
    public final AppInfo app;

    /**
     * Both values are stored as given, without checks.
     */
    public UsageRecord(long timestamp, AppInfo app) {
        this.timestamp = timestamp;
        this.app = app;
    }
}
