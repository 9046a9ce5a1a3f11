package app.core;

/**
 * The cart screen component of the registry, built by SingleRoute(3) with no dependencies; nothing
 * calls a member of it.
 */
public final class CartScreen {
}
