package app.core;

/**
 * Holds six collaborators, each set once in the constructor and never reassigned.
 */
public final class ConfigHolder3 {

    public final ShareScreen first;

    public final NotificationSource second;

    public final LauncherModel third;

    public final PreferenceStore fourth;

    public final WidgetHostManager fifth;

    public final FeedbackStore sixth;

    public ConfigHolder3(ShareScreen shareScreen, NotificationSource notificationSource, LauncherModel launcherModel, PreferenceStore preferenceStore, WidgetHostManager widgetHost, FeedbackStore feedbackStore) {
        this.first = shareScreen;
        this.second = notificationSource;
        this.third = launcherModel;
        this.fourth = preferenceStore;
        this.fifth = widgetHost;
        this.sixth = feedbackStore;
    }
}
