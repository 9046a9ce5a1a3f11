package app.core

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import dralalio.launcher.theming.WallpaperThemeManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import java.io.File

/** A picked image as the wallpaper to set on the places in which (WallpaperManager's FLAG_SYSTEM, FLAG_LOCK). */
class BitmapWallpaperImage(private val context: Context, private val bitmap: Bitmap, private val which: Int) : WallpaperImage {
    /**
     * Hands back the id setBitmap returns, which is 0 when setting failed.
     */
    override fun setAsWallpaperWithId(manager: WallpaperThemeManager, wallpaperId: Int?): Int? =
        WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, which)

    override fun setAsWallpaper(manager: WallpaperThemeManager) {
        // null crop hint uses the whole bitmap; true allows the wallpaper to be backed up.
        WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, which)
    }

    override fun cache(manager: WallpaperThemeManager, wallpaperId: Int) {
        val file = File(WallpaperIdStore.directory(context), wallpaperId.toString())
        // Creates the directory on first use, since opening the file needs it.
        file.parentFile?.mkdirs()
        // PNG ignores the quality value; use closes the stream even when compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** Applies a wallpaper from the gallery. */
object WallpaperApplier {
    /** Sets bitmap as the wallpaper of the places in which through the theme engine, then re-themes from it. */
    @JvmStatic
    fun apply(context: Context, bitmap: Bitmap, which: Int): Job {
        // Resolved before launching, so a missing definition fails here rather than inside the
        // coroutine.
        val manager: WallpaperThemeManager = GlobalContext.get().get()
        // Runs on the main thread; the returned Job lets callers cancel or wait.
        return MainScope().launch {
            manager.loadWallpaperId(BitmapWallpaperImage(context, bitmap, which), null)
            // Re-theming follows the load, so the theme is taken from the new wallpaper.
            manager.refreshTheme()
        }
    }
}
