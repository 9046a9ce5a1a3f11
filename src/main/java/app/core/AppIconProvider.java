package app.core;

/** The registry component that RecentUsageHistory holds as its ServiceHost, for app labels. */
public final class AppIconProvider implements ServiceHost {
}
