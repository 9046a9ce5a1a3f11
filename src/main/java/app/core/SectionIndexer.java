package app.core;

/**
 * The section indexer of the app list: a single of the default module (SingleDefinitions 14); no code calls a member of it.
 */
public final class SectionIndexer {
}
