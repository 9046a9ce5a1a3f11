package app.core;

/**
 * The locale provider: a single of the default module (SingleDefinitions 20); nothing calls a member of it.
 */
public final class LocaleProvider {
}
