package app.core;

/**
 * The haptics helper component of the registry, built by SingleRoute(27) with no dependencies; no
 * code calls a member of it.
 */
public final class HapticsHelper {
}
