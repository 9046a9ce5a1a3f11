package app.core

import android.content.SharedPreferences
import dralalio.launcher.text.TextScaleProvider
import dralalio.launcher.themes.ThemesActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the themes store's cards share: the store (its scope), the home screen insets, the apps a
 * preview shows, fonts, at-a-glance styles and their tiles, the home screen size, text scale,
 * scrollbar state, preferences, icon size and the connection; and per card (a copy per bind) whether
 * its wallpaper is shown ([ready]).
 */
data class ThemeState(
    val lifecycleOwner: ThemesActivity,
    val config: HomeScreenInsets,
    val tiles: List<PreviewTile>,
    val typography: Typography,
    val styles: Map<String, Enum<*>>,
    val tileSource: PreviewTiles,
    val tileCache: PreviewTiles,
    val tileFactory: PreviewTiles,
    val screenSize: StateFlow<PreviewScreenSize>,
    val labelScale: TextScaleProvider,
    val scrollInfo: ScrollInfo,
    val prefs: SharedPreferences,
    val iconSize: TileSizeSpec,
    val connectivity: NetworkConnection,
) {
    /** Set once the card's wallpaper is shown. */
    val ready = MutableStateFlow(false)

    /** Waits for the connection to come back. */
    val connectionWaiter: NetworkConnection get() = connectivity
}
