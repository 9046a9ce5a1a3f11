package app.core;

/**
 * The colour extractor: a single of the default module (SingleDefinitions 23); nothing calls a member of it.
 */
public final class ColorExtractor {
}
