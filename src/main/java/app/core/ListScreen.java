package app.core;

/**
 * The list screen component of the registry, built by TierRoute(18) with no dependencies;
 * nothing calls a member of it.
 */
public final class ListScreen {
}
