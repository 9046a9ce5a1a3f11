package app.core;

/**
 * The font provider: a single of the default module (SingleDefinitions 24); nothing calls a member of it.
 */
public final class FontProvider {
}
