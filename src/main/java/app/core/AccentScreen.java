package app.core;

/**
 * The accent screen component of the registry, built by PriorityRoute(27) with no dependencies; nothing
 * calls a member of it.
 */
public final class AccentScreen {
}
