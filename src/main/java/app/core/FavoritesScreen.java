package app.core;

/**
 * The favorites screen component of the registry, built by SingleRoute(12) with no dependencies;
 * nothing calls a member of it.
 */
public final class FavoritesScreen {
}
