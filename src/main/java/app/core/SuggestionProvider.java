package app.core;

/**
 * The suggestion provider component of the registry, built by TierRoute(8) with no dependencies;
 * no code calls a member of it.
 */
public final class SuggestionProvider {
}
