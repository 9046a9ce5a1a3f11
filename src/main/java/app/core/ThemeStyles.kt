package app.core

import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperThemeManager

/**
 * Holds the wallpaper theme manager whose theme styles are read, and maps a palette's style
 * variant to its theme.
 */
class ThemeStyles(val instance: WallpaperThemeManager) {
    /**
     * Any variant other than 1, including 0 or an unknown value, gets the base home theme.
     */
    companion object {
        /** Variant 1 is a palette whose primary colour is light, and takes dark text on it. */
        fun styleFor(styleVariant: Int): Int =
            if (styleVariant == 1) R.style.BaseHomeTheme_LightAccent else R.style.BaseHomeTheme
    }
}
