package app.core;

/**
 * The changelog provider component of the registry, built by TierRoute(3) with no dependencies; nothing
 * calls a member of it.
 */
public final class ChangelogProvider {
}
