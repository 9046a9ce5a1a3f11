package app.core;

/**
 * The usage tracker component of the registry, built by SingleRoute(20) with no dependencies; no
 * first-commit line calls a member of it.
 */
public final class UsageTracker {
}
