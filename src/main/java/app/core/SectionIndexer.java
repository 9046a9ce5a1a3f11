package app.core;

/**
 * The section indexer of the app list: a single of the default module (SingleDefinitions 14); no first-commit line calls a member of it.
 */
public final class SectionIndexer {
}
