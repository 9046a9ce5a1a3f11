package app.core;

/**
 * The theme manager component of the registry, built by TierRoute(29) of the ShortcutQueries
 * module, with no dependencies; no first-commit line calls a member of it.
 */
public final class ThemeManager implements ThemeSource {
}
