package app.core;

/**
 * The overview screen component of the registry, built by TierRoute(20) with no dependencies;
 * nothing calls a member of it.
 */
public final class OverviewScreen {
}
