package app.core;

/**
 * The notify screen component of the registry, built by SingleRoute(7) with no dependencies; no
 * first-commit line calls a member of it.
 */
public final class NotifyScreen {
}
