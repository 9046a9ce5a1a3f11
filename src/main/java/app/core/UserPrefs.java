package app.core;

/**
 * The user preferences component of the registry, built by TierRoute(11) with no dependencies; no
 * first-commit line calls a member of it.
 */
public final class UserPrefs {
}
