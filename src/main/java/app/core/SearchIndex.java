package app.core;

/**
 * The search index: a single of the default module (CoreDefinitions 7); no code calls a member of it.
 */
public final class SearchIndex {
}
