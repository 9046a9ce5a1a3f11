package app.core;

/**
 * The sync scheduler component of the registry, built by TierRoute(13) with no dependencies; no
 * first-commit line calls a member of it.
 */
public final class SyncScheduler {
}
