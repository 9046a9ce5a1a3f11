package app.core;

/**
 * The rating prompt component of the registry, built by TierRoute(0) with no dependencies; no
 * code calls a member of it.
 */
public final class RatingPrompt {
}
