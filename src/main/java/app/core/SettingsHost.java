package app.core;

/**
 * The host of the settings pages: what their rows hand their work to. The notification summary's
 * app chooser row asks it to choose the summarised apps on that page.
 */
public interface SettingsHost {
    void chooseApps(ListPreference page);

    /** Applies the changed notification summary list to the notification listener. */
    void applyNotificationSummary(dralalio.launcher.notification.NotificationListener listener);
}
