package app.core;

/**
 * A theme's override of whether the favorites show their labels; serialized by constant name.
 */
public enum HideFavoritesLabelsOverride {
    /**
     * Renaming a constant changes the name stored themes are read back by.
     */
    HIDE,
    SHOW
}
