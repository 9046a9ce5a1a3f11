package app.core;

/**
 * The store of app usage counts that search and wallpaper theming read. A secondary type under which a registered component is also resolved.
 */
public interface AppUsageStore {
}
