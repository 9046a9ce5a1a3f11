package app.core

import android.app.WallpaperManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import dralalio.launcher.theming.WallpaperColorPalette

/**
 * Reads the system wallpaper's IDs and colours and compares them, and the system accent colour,
 * with the values stored at the last update.
 */
class WallpaperColorExtractor(
    private val wallpaperManager: WallpaperManager,
    private val force: Boolean,
    private val wallpaperId: Int?,
    private val palette: WallpaperColorPalette?,
    context: Context,
    private val preferences: SharedPreferences,
) {
    /**
     * 0 when nothing has been stored, so the first nonzero id counts as a change.
     */
    var storedWallpaperId: Int
        get() = preferences.getInt(WALLPAPER_ID, 0)
        set(value) = preferences.edit().putInt(WALLPAPER_ID, value).apply()

    var storedLockWallpaperId: Int
        get() = preferences.getInt(LOCK_WALLPAPER_ID, 0)
        set(value) = preferences.edit().putInt(LOCK_WALLPAPER_ID, value).apply()

    /**
     * TRANSPARENT when nothing is stored, the same value used without dynamic colours.
     */
    var storedAccentColor: Int
        get() = preferences.getInt(ACCENT_COLOR, Color.TRANSPARENT)
        set(value) = preferences.edit().putInt(ACCENT_COLOR, value).apply()

    /**
     * Read once at construction; later writes to storedAccentColor do not change it.
     */
    val previousAccentColor: Int = storedAccentColor

    /**
     * TRANSPARENT without dynamic colours, matching the stored default.
     */
    val currentAccentColor: Int = if (FeatureFlags.hasDynamicColors) {
        context.resources.getColor(android.R.color.system_accent1_500, null)
    } else {
        Color.TRANSPARENT
    }

    /**
     * The wallpaper's palette (the given one, else its colours) and IDs; changed when forced or an
     * ID differs from the stored one. Null when the wallpaper gives no colours; its colours go through SystemHelpers' palette.
     */
    fun extract(): Result? {
        // A given wallpaperId replaces the system id; the lock id is always read from the system.
        val id = wallpaperId ?: wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM)
        val lockId = wallpaperManager.getWallpaperId(WallpaperManager.FLAG_LOCK)
        // Colours are read only when no palette was given.
        val colors = if (FeatureFlags.hasWallpaperColors && palette == null) {
            wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
        } else {
            null
        }
        // With neither a given palette nor system colours there is nothing to compare, so null.
        val newPalette = palette ?: colors?.let(SystemHelpers::toWallpaperPalette) ?: return null
        // Read before any write, so the result can report both the old and the new id.
        val previousId = storedWallpaperId
        // Example: stored ids 5 and 6, current 5 and 7: changed is true from the lock id alone.
        val changed = force || id != previousId || lockId != storedLockWallpaperId
        return Result(newPalette, changed, id, previousId, lockId)
    }

    class Result(
        val palette: WallpaperColorPalette,
        val changed: Boolean,
        val wallpaperId: Int,
        val previousWallpaperId: Int,
        val lockWallpaperId: Int,
    )

    /**
     * These keys name stored values; renaming them loses what devices have stored.
     */
    private companion object {
        const val WALLPAPER_ID = "dralalio.launcher.key.WALLPAPER_ID"
        const val LOCK_WALLPAPER_ID = "dralalio.launcher.key.LOCK_WALLPAPER_ID"
        const val ACCENT_COLOR = "dralalio.launcher.key.WALLPAPER_ACCENT_COLOR"
    }
}
