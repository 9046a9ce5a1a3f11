package app.core;

/**
 * Notification settings state read by the notification settings page: whether previews are
 * enabled, whether the summary is ready to be configured, and whether the summary is enabled.
 */
public final class BillingScreen implements IconSizeStore {
    /** Whether notification previews are shown. */
    public boolean enabled;
    public boolean ready;
    public boolean summaryEnabled;

    public final boolean isReady() {
        return ready;
    }

    public final boolean isEnabled() {
        return summaryEnabled;
    }
}
