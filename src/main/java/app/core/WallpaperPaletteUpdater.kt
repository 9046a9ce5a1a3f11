package app.core

import dralalio.launcher.theming.WallpaperThemeManager
import kotlinx.coroutines.launch

/**
 * Runs the wallpaper theme manager's palette update from the wallpaper's current colours.
 */
object WallpaperPaletteUpdater {
    /**
     * Starts an update in the manager's scope. force updates even when nothing changed; toScreen
     * leaves the repository alone, for a start where nothing has been built from it yet.
     */
    fun show(manager: WallpaperThemeManager, force: Boolean, toScreen: Boolean = false) {
        // Launched in the manager's scope, so it outlives the caller and is cancelled with that
        // scope.
        manager.scope.launch { manager.updateWallpaperPalette(force, toScreen, null, null) }
    }

    /** Updates without forcing, in the caller's coroutine. */
    suspend fun refresh(manager: WallpaperThemeManager) {
        // Unlike show, suspends until the update has finished.
        manager.updateWallpaperPalette(false, false, null, null)
    }
}
