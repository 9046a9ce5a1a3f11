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

/** A picked image as the wallpaper to set. */
class BitmapWallpaperImage(private val context: Context, private val bitmap: Bitmap) : WallpaperImage {
    override fun setAsWallpaperWithId(manager: WallpaperThemeManager, wallpaperId: Int?): Int? =
        WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)

    override fun setAsWallpaper(manager: WallpaperThemeManager) {
        WallpaperManager.getInstance(context).setBitmap(bitmap)
    }

    override fun cache(manager: WallpaperThemeManager, wallpaperId: Int) {
        val file = File(context.cacheDir, "wallpapers/$wallpaperId.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** Applies a wallpaper from the gallery. */
object WallpaperApplier {
    /** Sets bitmap as the wallpaper through the theme engine, then re-themes from it. */
    @JvmStatic
    fun apply(context: Context, bitmap: Bitmap): Job {
        val manager: WallpaperThemeManager = GlobalContext.get().get()
        return MainScope().launch {
            manager.loadWallpaperId(BitmapWallpaperImage(context, bitmap), null)
            manager.refreshTheme()
        }
    }
}
