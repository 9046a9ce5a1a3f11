package app.core;

import dralalio.launcher.notification.NotificationListener;

/**
 * The notification listener the system has bound, if any.
 */
public final class NotificationListenerHolder {
    /** The bound listener; null while none runs. */
    public static volatile NotificationListener listener;

    private NotificationListenerHolder() {
    }

    public static NotificationListener getListener() {
        return listener;
    }
}
