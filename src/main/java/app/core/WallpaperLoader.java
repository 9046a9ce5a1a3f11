package app.core;

/**
 * The wallpaper loader component of the registry, built by SingleRoute(26) with no dependencies;
 * no first-commit line calls a member of it.
 */
public final class WallpaperLoader {
}
