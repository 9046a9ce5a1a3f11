package app.core

import android.content.Context
import android.graphics.Color
import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperColorPalette

/**
 * The key colour of a theme palette taken from the wallpaper.
 */
object WallpaperPaletteHelper {
    /** The wallpaper's primary colour, or the default accent while the wallpaper has none. */
    fun create(context: Context, palette: WallpaperColorPalette): Int =
        if (palette.primaryColor != Color.TRANSPARENT) palette.primaryColor else context.getColor(R.color.accent1_0500_indigo)
}
