package app.core;

/**
 * The wallpaper component: a single of the default module (SingleDefinitions 9); no code calls a member of it.
 */
public final class WallpaperController {
}
