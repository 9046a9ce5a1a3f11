package app.core;

import dralalio.launcher.notification.NotificationCategory;

/**
 * What the launcher shows of a stored notification.
 */
public interface NotificationDetails {
    NotificationCategory getCategory();

    boolean isOngoing();

    boolean isSilent();

    boolean isPinned();

    /**
     * NotificationEntity returns importance here, and user sentiment from getTint.
     */
    int getPriority();

    boolean isVisible();

    int getTint();
}
