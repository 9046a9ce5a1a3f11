package app.core;

/**
 * The grid screen component of the registry, built by TierRoute(19) with no dependencies; no
 * code calls a member of it.
 */
public final class GridScreen {
}
