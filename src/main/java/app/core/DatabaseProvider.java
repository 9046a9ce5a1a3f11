package app.core;

/**
 * The database component: a single of the default module (SingleDefinitions 22); nothing calls a member of it.
 */
public final class DatabaseProvider {
}
