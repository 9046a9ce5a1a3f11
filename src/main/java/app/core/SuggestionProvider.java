package app.core;

/**
 * The suggestion provider component of the registry, built by TierRoute(8) with no dependencies;
 * no first-commit line calls a member of it.
 */
public final class SuggestionProvider {
}
