package app.core;

/**
 * The theme manager component of the registry, built by TierRoute(29) of the ShortcutQueries
 * module, with no dependencies; no code calls a member of it.
 */
public final class ThemeManager implements ThemeSource {
}
