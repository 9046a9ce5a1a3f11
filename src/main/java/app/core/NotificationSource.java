package app.core;

/**
 * The source of notifications that badge, category and filter components receive from the
 * registry.
 */
public interface NotificationSource {
}
