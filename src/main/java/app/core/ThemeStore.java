package app.core;

/**
 * The stored themes that a theme session and several components receive from the registry.
 */
public interface ThemeStore {
    /** The stored theme whose SHA-256 (hex) is given, or null. */
    StoredTheme findByHash(String sha256);
}
