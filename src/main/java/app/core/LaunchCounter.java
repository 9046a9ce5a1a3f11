package app.core;

/**
 * The launch counter component of the registry, built by TierRoute(12) with no dependencies;
 * nothing calls a member of it.
 */
public final class LaunchCounter {
}
