package app.core;

/**
 * The notification store component of the registry, built by SingleRoute(22) with no dependencies;
 * no first-commit line calls a member of it.
 */
public final class NotificationStore {
}
