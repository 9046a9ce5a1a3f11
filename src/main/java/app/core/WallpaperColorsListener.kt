package app.core

import android.app.WallpaperColors
import android.app.WallpaperManager
import dralalio.launcher.theming.WallpaperThemeManager

/**
 * Starts a forced palette update of the manager when the system wallpaper's colours change.
 */
class WallpaperColorsListener(private val manager: WallpaperThemeManager) : WallpaperManager.OnColorsChangedListener {
    override fun onColorsChanged(colors: WallpaperColors?, which: Int) {
        // which is a bit set: a change to the lock screen alone (FLAG_LOCK only) is ignored.
        if (which and WallpaperManager.FLAG_SYSTEM != 0) {
            WallpaperPaletteUpdater.show(manager, true)
        }
    }
}
