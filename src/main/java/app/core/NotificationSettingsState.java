package app.core;

import android.content.SharedPreferences;

/**
 * Notification settings state read by the notification settings page: whether previews are
 * enabled, whether the summary is ready to be configured, and whether the summary is enabled. The
 * two switches are stored in the shared preferences and read back when the registry builds it.
 */
public final class NotificationSettingsState implements IconSizeStore {
    private final SharedPreferences prefs;
    /** Whether notification previews are shown. */
    public boolean previewsEnabled;
    /**
     * ready is not stored: it starts false on every build and only callers set it.
     */
    public boolean ready;
    public boolean summaryEnabled;

    public NotificationSettingsState(SharedPreferences prefs) {
        this.prefs = prefs;
        // Both switches are off until they are first written.
        this.previewsEnabled = prefs.getBoolean("dralalio.launcher.key.NOTIFICATION_PREVIEWS", false);
        this.summaryEnabled = prefs.getBoolean("dralalio.launcher.key.NOTIFICATION_SUMMARY", false);
    }

    public final boolean isReady() {
        return ready;
    }

    public final boolean isSummaryEnabled() {
        return summaryEnabled;
    }

    public final void setPreviewsEnabled(boolean on) {
        previewsEnabled = on;
        // The field is set first, so readers of this object see the change at once, and the disk
        // write follows in the background.
        prefs.edit().putBoolean("dralalio.launcher.key.NOTIFICATION_PREVIEWS", on).apply();
    }

    public final void setSummaryEnabled(boolean on) {
        summaryEnabled = on;
        prefs.edit().putBoolean("dralalio.launcher.key.NOTIFICATION_SUMMARY", on).apply();
    }
}
