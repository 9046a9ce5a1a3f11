package app.core;

/**
 * The stored themes that a theme session and several components receive from the registry.
 */
public interface ThemeStore {
}
