package app.core;

/**
 * The cart screen component of the registry, built by SingleRoute(3) with no dependencies; no
 * first-commit line calls a member of it.
 */
public final class CartScreen {
}
