package app.core;

/**
 * The chart screen component of the registry, built by TierRoute(16) with no dependencies; nothing
 * calls a member of it.
 */
public final class ChartScreen {
}
