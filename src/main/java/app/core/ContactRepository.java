package app.core;

/**
 * The contacts component: a single of the default module (SingleDefinitions 17); nothing calls a member of it.
 */
public final class ContactRepository {
}
