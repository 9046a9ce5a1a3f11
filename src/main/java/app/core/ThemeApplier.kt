package app.core

import android.content.Context
import dralalio.launcher.theming.WallpaperThemeManager
import org.koin.core.context.GlobalContext

/** Applies a theme of the store. */
object ThemeApplier {
    /**
     * Stores the theme's text mode (light text 1, dark text 2, none follows the wallpaper 0) and its
     * seed colour as the accent override; the theme engine re-themes on each.
     */
    @JvmStatic
    fun apply(context: Context, config: ThemeConfig) {
        val manager: WallpaperThemeManager = GlobalContext.get().get()
        manager.setTextThemeModeStrategy(
            when (config.settings.mode) {
                TextThemeMode.LIGHT -> 1
                TextThemeMode.DARK -> 2
                // A theme without a text mode stores 0 and follows the wallpaper; the previous
                // mode is not kept.
                null -> 0
            },
            false,
        )
        // The seed colour is stored whatever the text mode is.
        manager.setThemeColorOverride(config.color, false)
    }
}
