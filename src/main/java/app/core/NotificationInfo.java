package app.core;

/**
 * What the notification listener knows about the notifications it follows; its title is shown in
 * the notification settings summary.
 */
public final class NotificationInfo {
    public final String title;

    public NotificationInfo(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }
}
