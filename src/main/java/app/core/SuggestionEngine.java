package app.core;

/**
 * The suggestion engine: a single of the default module (SingleDefinitions 21); no first-commit line calls a member of it.
 */
public final class SuggestionEngine {
}
