package app.core;

/**
 * The theme screen component of the registry, built by SingleRoute(6) with no dependencies; no
 * code calls a member of it.
 */
public final class ThemeScreen {
}
