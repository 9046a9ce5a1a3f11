package app.core;

/**
 * Where a theme definition comes from; also bound as a secondary type of a registered component.
 */
public interface ThemeSource {
}
