package app.core

import dralalio.launcher.theming.WallpaperThemeManager

/**
 * An image the user sets as the wallpaper.
 */
interface WallpaperImage {
    /** Sets it as the system wallpaper and gives the new wallpaper's ID, or null if none is given. */
    fun setAsWallpaperWithId(manager: WallpaperThemeManager, wallpaperId: Int?): Int?

    /** Sets it as the system wallpaper, on builds without wallpaper IDs. */
    fun setAsWallpaper(manager: WallpaperThemeManager)

    /** Stores it in the wallpaper image cache under the wallpaper ID. */
    fun cache(manager: WallpaperThemeManager, wallpaperId: Int)
}
