package app.core;

/**
 * A Notification row (flags) with its NotificationChannel row (entry).
 */
public final class NotificationRecord {
    public final NotificationRule flags;
    public final RuleEntry entry;

    public NotificationRecord(NotificationRule flags, RuleEntry entry) {
        this.flags = flags;
        this.entry = entry;
    }
}
