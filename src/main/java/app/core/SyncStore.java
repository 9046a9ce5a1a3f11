package app.core;

/**
 * The sync store component of the registry, built by TierRoute(14) with no dependencies; no
 * code calls a member of it.
 */
public final class SyncStore {
}
