package app.core;

/**
 * The filter screen component of the registry, built by TierRoute(21) with no dependencies; no
 * code calls a member of it.
 */
public final class FilterScreen {
}
