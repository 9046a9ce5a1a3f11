package app.core;

/**
 * The notification tracker: a single of the default module (CoreDefinitions 4); no first-commit line calls a member of it.
 */
public final class NotificationTracker {
}
