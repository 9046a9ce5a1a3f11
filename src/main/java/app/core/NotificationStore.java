package app.core;

import android.view.ViewGroup;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification store component of the registry, built by SingleRoute(22) with no dependencies:
 * an app's notifications as the database stores them, and the app's notification pop-up.
 */
public final class NotificationStore {

    /** The stored notifications of the app packageName, oldest first. */
    public List<NotificationRecord> forPackage(Database database, String packageName) {
        // The result keeps getAll's order, and every stored notification is read and filtered
        // here, so the cost grows with the whole table.
        List<NotificationRecord> notifications = new ArrayList<>();
        for (NotificationRecord record : database.notificationDao().getAll()) {
            // The channel row's package name is its channel field.
            if (packageName.equals(record.entry.channel)) {
                notifications.add(record);
            }
        }
        return notifications;
    }

    /**
     * Opens the app's pop-up in parent, under its first child (the header): a notification tile
     * listing the app's stored notifications, collapsed until expanded. An app with none has no
     * tile, and null is returned.
     */
    public NotificationPopupView openPopup(Database database, ItemEventListener host, ViewGroup parent, String packageName) {
        List<NotificationRecord> notifications = forPackage(database, packageName);
        // An app with no notifications returns before any view is built, so parent is left
        // untouched.
        if (notifications.isEmpty()) {
            return null;
        }
        NotificationPopupView popup = new NotificationPopupView(host, parent, true);
        popup.bind(notifications);
        // Index 1 puts the tile straight after the header at index 0; an empty parent makes
        // addView throw IndexOutOfBoundsException.
        parent.addView(popup.itemView, 1);
        return popup;
    }
}
