/*
 * Groups six collaborators into one immutable holder. Each is stored in a public final field and
 * is set once, in the constructor.
 */
package app.core;

public final class ConfigHolder3 {

    public final ShareScreen shareScreen;

    public final NotificationSource notificationSource;

    public final LauncherModel launcherModel;

    public final PreferenceStore preferenceStore;

    public final WidgetHostManager widgetHost;

    public final FeedbackStore feedbackStore;

    /**
     * The arguments are stored in order with no null checks, so any of them may be null.
     */
    public ConfigHolder3(ShareScreen shareScreen, NotificationSource notificationSource, LauncherModel launcherModel, PreferenceStore preferenceStore, WidgetHostManager widgetHost, FeedbackStore feedbackStore) {
        this.shareScreen = shareScreen;
        this.notificationSource = notificationSource;
        this.launcherModel = launcherModel;
        this.preferenceStore = preferenceStore;
        this.widgetHost = widgetHost;
        this.feedbackStore = feedbackStore;
    }
}
