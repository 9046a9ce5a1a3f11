package app.core;

/**
 * The recent apps provider component of the registry, built by TierRoute(7) with no dependencies;
 * no first-commit line calls a member of it.
 */
public final class RecentAppsProvider {
}
