package app.core;

import dralalio.launcher.notification.NotificationListener;

/**
 * The notification listener while the system has it connected; null without notification access.
 */
public final class NotificationListenerHolder {
    /**
     * volatile makes a listener set on the service's thread visible to readers on other threads
     * without locking.
     */
    public static volatile NotificationListener listener;

    private NotificationListenerHolder() {
    }

    public static NotificationListener getListener() {
        return listener;
    }
}
