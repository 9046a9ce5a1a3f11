package app.core;

/**
 * The notification tracker: a single of the default module (CoreDefinitions 4); nothing calls a member of it.
 */
public final class NotificationTracker {
}
