package app.core;

/**
 * The detail screen component of the registry, built by PriorityRoute(8) with no dependencies; no
 * first-commit line calls a member of it.
 */
public final class DetailScreen {
}
