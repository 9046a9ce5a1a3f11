package app.core;

/**
 * The suggestion engine: a single of the default module (SingleDefinitions 21); no code calls a member of it.
 */
public final class SuggestionEngine {
}
