package app.core;

/**
 * The label normalizer: a single of the default module (SingleDefinitions 13); nothing calls a member of it.
 */
public final class LabelNormalizer {
}
