package app.core

import android.content.Context
import dralalio.launcher.theming.WallpaperThemeManager
import java.io.File

/**
 * The wallpaper images cached under their wallpaper IDs, one file each.
 */
object WallpaperIdStore {
    fun directory(context: Context): File = File(context.filesDir, "wallpapers")

    /** Deletes the cached images of every wallpaper ID not kept. */
    fun retain(manager: WallpaperThemeManager, keptIds: Set<String>) {
        // listFiles is null while the directory does not exist, so nothing is deleted then.
        directory(manager.context).listFiles()?.forEach { file ->
            if (file.name !in keptIds) {
                // A failed delete is ignored.
                file.delete()
            }
        }
    }
}
