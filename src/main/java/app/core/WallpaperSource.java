package app.core;

/**
 * The source of wallpaper change broadcasts that managers are given.
 */
public interface WallpaperSource {
}
