package app.core;

/**
 * The colour extractor: a single of the default module (SingleDefinitions 23); no first-commit line calls a member of it.
 */
public final class ColorExtractor {
}
