package app.core;

/**
 * The badge repository component of the registry, built by SingleRoute(15) with no dependencies;
 * nothing calls a member of it.
 */
public final class BadgeRepository {
}
