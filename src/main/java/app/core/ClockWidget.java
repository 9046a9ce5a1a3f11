package app.core;

/**
 * The clock widget component of the registry, built by SingleRoute(19) with no dependencies; no
 * first-commit line calls a member of it.
 */
public final class ClockWidget {
}
