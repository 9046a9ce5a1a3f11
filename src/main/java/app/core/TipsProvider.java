package app.core;

/**
 * The tips provider component of the registry, built by TierRoute(2) with no dependencies; no
 * code calls a member of it.
 */
public final class TipsProvider {
}
