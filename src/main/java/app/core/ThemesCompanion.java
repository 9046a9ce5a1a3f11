package app.core;

/**
 * ThemesActivity's Kotlin companion; callers only load it.
 */
public final class ThemesCompanion {
}
