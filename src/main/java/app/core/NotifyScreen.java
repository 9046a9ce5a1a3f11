package app.core;

/**
 * The notify screen component of the registry, built by SingleRoute(7) with no dependencies;
 * nothing calls a member of it.
 */
public final class NotifyScreen {
}
