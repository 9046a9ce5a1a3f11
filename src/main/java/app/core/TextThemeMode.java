package app.core;

/**
 * Whether a theme's text is light or dark (serial names "light", "dark").
 */
public enum TextThemeMode {
    LIGHT,
    DARK
}
