package app.core;

/**
 * The badge provider: a single of the default module (SingleDefinitions 15); nothing calls a member of it.
 */
public final class BadgeProvider {
}
