package app.core;

/**
 * A Notification row (notification) with its NotificationChannel row (entry).
 */
public final class NotificationRecord {
    /**
     * getAll sets entry's id from notification.channelInternalId, so the two agree.
     */
    public final NotificationEntity notification;
    public final RuleEntry entry;

    public NotificationRecord(NotificationEntity notification, RuleEntry entry) {
        this.notification = notification;
        this.entry = entry;
    }
}
