package app.core;

/**
 * Where in the launcher something goes: the home screen's favorites or the list of all apps.
 */
public enum LocationScope {
    /**
     * Moving these constants changes their ordinal values: HOME is 0, ALL is 1.
     */
    HOME,
    ALL
}
