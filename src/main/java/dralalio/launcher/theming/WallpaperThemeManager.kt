/*
 * Keeps the launcher theme in step with the wallpaper. It holds the wallpaper colour palette and a
 * derived theme palette, and stores both as JSON in SharedPreferences. User strategies for dark
 * mode and dark text are turned into an AppCompat night mode and a style resource. Wallpaper
 * changes come in through the colors listener or the broadcast receiver and are handed to
 * WallpaperPaletteUpdater. updateWallpaperPalette extracts colours on the IO dispatcher, saves the
 * palette, recomputes darkThemeActive and rebuilds the theme palette through updateColorPalette,
 * then notifies ThemeListeners and the app repository. applyWallpaperPalette can restore a palette
 * for a known wallpaper ID from two five-entry LRU caches.
 */
package dralalio.launcher.theming

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.util.LruCache
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatDelegate
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import app.core.AppRepository
import app.core.AppRepositoryImpl
import app.core.AppUsageStore
import app.core.AppUsageStoreImpl
import app.core.BroadcastListener
import app.core.ThemeStyles
import app.core.PreferenceValue
import app.core.ColorScheme
import app.core.WallpaperPaletteUpdater
import app.core.ErrorLogger
import app.core.EventLogger
import app.core.ExecutorProvider
import app.core.FeatureFlags
import app.core.ThemeSource
import app.core.ThemeStore
import app.core.ListenerSet
import app.core.PaletteCacheKey
import app.core.PreferenceWrapper
import app.core.RepositoryEvent
import app.core.ThemeRefreshHandler
import kotlinx.serialization.json.Json
import app.core.StartupFlags
import app.core.ThemeListener
import app.core.ThemedContext
import app.core.WallpaperColorExtractor
import app.core.WallpaperColorsCompat
import app.core.WallpaperColorsListener
import app.core.WallpaperIdStore
import app.core.WallpaperIds
import app.core.WallpaperImage
import app.core.WallpaperPaletteHelper
import app.core.WallpaperSource
import app.core.WallpaperSourceImpl
import app.core.getValue
import app.core.seedColorOf
import app.core.setValue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * wallpaperSource and usageStore are only used in init to register this instance, and they must be
 * WallpaperSourceImpl and AppUsageStoreImpl or the casts there throw ClassCastException.
 */
@Suppress("TooManyFunctions")
class WallpaperThemeManager(
    val scope: CoroutineScope,
    val context: Context,
    private val preferences: SharedPreferences,
    private val appRepository: AppRepository,
    private val themeSource: ExecutorProvider,
    private val json: Json,
    wallpaperSource: WallpaperSource,
    usageStore: AppUsageStore,
) : BroadcastListener, ThemeRefreshHandler, ThemeSource, ThemeStore {

    private val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(context)
    /**
     * notifyListeners walks these in reverse registration order.
     */
    private val listeners = ListenerSet<ThemeListener>()

    /** The stored theme whose SHA-256 (hex) is given, from the theme files; null when none. */
    override fun findByHash(sha256: String): app.core.StoredTheme? = ThemeFileStore(context).find(sha256)

    /**
     * The lazy value is built once, on first access, as a dark context, so later palette or style
     * changes do not reach an already built value.
     */
    val wallpaperColorSource = lazy { createThemedContext(true) }
    /**
     * Maps wallpaper ID to its extracted palette, at most five entries; updateWallpaperPalette
     * fills it and applyWallpaperPalette reads it.
     */
    private val wallpaperPaletteCache = LruCache<Int, WallpaperColorPalette>(5)
    /**
     * Restored from JSON at construction. Without a stored value it is a transparent palette with
     * hints 0, so default-mode dark text is off and the dark-theme hint test in updateNightMode
     * fails.
     */
    private var wallpaperPalette: WallpaperColorPalette = preferences.getString(WALLPAPER_COLOR_PALETTE, null)?.let {
        json.decodeFromString(WallpaperColorPalette.serializer(), it)
    } ?: WallpaperColorPalette(Color.TRANSPARENT, null, null, 0)
    /**
     * Color.TRANSPARENT means no override, and updateColorPalette then takes its seed from the
     * wallpaper palette.
     */
    var themeColorOverride: Int by PreferenceWrapper(
        PreferenceValue.load(preferences, THEME_COLOR_OVERRIDE, Color.TRANSPARENT),
        null,
    )
    /**
     * Holds the current theme palette, restored from JSON or built from the indigo colour
     * resources when nothing is stored.
     */
    private val themeColorPaletteStore = MutableStateFlow(
        preferences.getString(THEME_COLOR_PALETTE, null).let {
            if (it != null) {
                json.decodeFromString(ColorPalette.serializer(), it)
            } else {
                ColorPalette(
                    context.getColor(R.color.accent1_0500_indigo),
                    context.getColor(R.color.neutral1_0000_indigo),
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                )
            }
        },
    )
    /**
     * Delegates to themeColorPaletteStore, so themeColorPaletteSource is derived from the same
     * value.
     */
    var themeColorPalette: ColorPalette by themeColorPaletteStore
    /**
     * Started eagerly in scope with a scheme computed from the current palette, so collectors have
     * a value before the first mapped emission.
     */
    val themeColorPaletteSource: StateFlow<ColorScheme> = themeColorPaletteStore
        .map { ColorScheme.from(seedColorOf(it.primary)) }
        .stateIn(scope, SharingStarted.Eagerly, ColorScheme.from(seedColorOf(themeColorPalette.primary)))

    /**
     * Keyed by wallpaper ID, system accent, override colour and text strategy, so a cached palette
     * is reused only when all four match.
     */
    private val themePaletteCache = LruCache<PaletteCacheKey, ColorPalette>(5)
    /**
     * Read once from preferences; nothing in this class writes it back.
     */
    var useBlackAsDarkTheme: Boolean = preferences.getBoolean(USE_BLACK_AS_DARK_THEME, false)
    /**
     * The observer re-runs updateNightMode whenever the stored strategy changes.
     */
    var darkModeStrategy: Int by PreferenceValue.load(preferences, DARK_BACKGROUND_MODE, DARK_MODE_SYSTEM)
        .also { it.observe { updateNightMode() } }
    /**
     * Per shouldUseDarkText, 1 forces light text, 2 forces dark text and any other value follows
     * the wallpaper hints.
     */
    var textThemeModeStrategy: Int by PreferenceWrapper(
        PreferenceValue.load(preferences, DARK_TEXT_MODE, 0),
        null,
    )
    /**
     * Cached result of shouldUseDarkText; each path that changes textThemeModeStrategy or
     * wallpaperPalette recomputes it before using it.
     */
    private var darkThemeActive = shouldUseDarkText(textThemeModeStrategy, wallpaperPalette)
    val shiftWallpaper: Boolean by PreferenceValue.loadBoolean(preferences, SHIFT_WALLPAPER, false)
    private val themeStyles: ThemeStyles = ThemeStyles(this)
    /**
     * Seeded from preferences; this class does not update it.
     */
    val cachedIsHomeInDarkMode = AtomicBoolean(preferences.getBoolean(CACHED_IS_HOME_IN_DARK_MODE, false))

    /**
     * Reads through themeStyles.instance; for example, black dark theme plus dark text gives the
     * DarkText_Black style, and neither flag gives the base style.
     */
    val themeStyle: Int
        get() {
            val manager = themeStyles.instance
            return when {
                manager.useBlackAsDarkTheme && manager.darkThemeActive -> R.style.BaseHomeTheme_Extras_Colors_DarkText_Black
                manager.useBlackAsDarkTheme -> R.style.BaseHomeTheme_Extras_Colors_Black
                manager.darkThemeActive -> R.style.BaseHomeTheme_Extras_Colors_DarkText
                else -> R.style.BaseHomeTheme_Extras_Colors
            }
        }

    /**
     * updateNightMode runs first, using the restored palette and strategy, before any listener can
     * report a change.
     */
    init {
        updateNightMode()
        (wallpaperSource as WallpaperSourceImpl).listeners.register(this)
        (usageStore as AppUsageStoreImpl).listeners.register(this)
        // On platforms with wallpaper colors the colors listener is used, and onReceive then
        // asserts that broadcasts do not arrive.
        if (FeatureFlags.hasWallpaperColors) {
            WallpaperColorsCompat.addListener(wallpaperManager, WallpaperColorsListener(this))
        }
        WallpaperPaletteUpdater.show(this, false, StartupFlags.isFirstStart(preferences))
    }

    /**
     * Platforms without wallpaper IDs are treated as always allowing it.
     */
    fun canSetWallpaper(): Boolean {
        return if (FeatureFlags.hasWallpaperIds) wallpaperManager.isSetWallpaperAllowed else true
    }

    /**
     * The palette is rebuilt and listeners notified only when darkThemeActive actually flips;
     * commit=false also refreshes the repository layer.
     */
    fun setTextThemeModeStrategy(value: Int, commit: Boolean) {
        textThemeModeStrategy = value
        val wasActive = darkThemeActive
        darkThemeActive = shouldUseDarkText(textThemeModeStrategy, wallpaperPalette)
        if (darkThemeActive != wasActive) {
            updateColorPalette(
                WallpaperIds.current(wallpaperManager, scope, 500L),
                if (FeatureFlags.hasDynamicColors) {
                    context.resources.getColor(android.R.color.system_accent1_500, null)
                } else {
                    Color.TRANSPARENT
                },
            )
            notifyListeners { it.onDarkTextChanged() }
            if (!commit) {
                (appRepository as AppRepositoryImpl).refreshLayer(scope)
            }
        }
    }

    /**
     * The palette is always rebuilt, but the repository refresh and RepositoryEvent(2, 5, null)
     * happen only without commit and when the style variant changed.
     */
    fun setThemeColorOverride(override: Int, commit: Boolean) {
        themeColorOverride = override
        val snapshot = themeColorPalette
        updateColorPalette(
            WallpaperIds.current(wallpaperManager, scope, 500L),
            if (FeatureFlags.hasDynamicColors) {
                context.resources.getColor(android.R.color.system_accent1_500, null)
            } else {
                Color.TRANSPARENT
            },
        )
        if (!commit && themeColorPalette.styleVariant != snapshot.styleVariant) {
            val repository = appRepository as AppRepositoryImpl
            repository.refreshLayer(scope)
            repository.post(RepositoryEvent(2, 5, null))
        }
    }

    /**
     * The base configuration is copied, then only the night bits are swapped: infix and/or
     * evaluate left to right, so uiMode becomes (uiMode without UI_MODE_NIGHT_MASK) or nightFlag.
     */
    fun createThemedContext(dark: Boolean): ThemedContext {
        val themeResId = ThemeStyles.styleFor(themeStyles.instance.themeColorPalette.styleVariant)
        val themedContext = ContextThemeWrapper(context, themeResId)
        val configuration = Configuration()
        val nightFlag = if (dark) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
        configuration.setTo(context.resources.configuration)
        configuration.uiMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or nightFlag
        themedContext.applyOverrideConfiguration(configuration)
        return ThemedContext(themedContext, themeStyle)
    }

    /**
     * Returns early, without caching, saving or notifying, when the rebuilt palette equals the
     * current one. The cache key uses themeColorOverride even when it is TRANSPARENT, not the
     * derived seed.
     */
    fun updateColorPalette(wallpaperKey: Int, monetSecondColor: Int) {
        var paletteKey = themeColorOverride
        if (paletteKey == Color.TRANSPARENT) {
            paletteKey = WallpaperPaletteHelper.create(context, wallpaperPalette)
        }
        val oldPalette = themeColorPalette
        val newPalette = ColorPalette.create(paletteKey, monetSecondColor, darkThemeActive)
        if (oldPalette == newPalette) {
            return
        }
        val cacheKey = PaletteCacheKey(wallpaperKey, monetSecondColor, themeColorOverride, textThemeModeStrategy)
        themeColorPalette = newPalette
        themePaletteCache.put(cacheKey, newPalette)
        preferences.edit().putString(THEME_COLOR_PALETTE, json.encodeToString(ColorPalette.serializer(), newPalette)).apply()
        // Listeners run after the palette is saved, so they read the new value.
        notifyListeners { it.onPaletteChanged() }
    }

    /**
     * With strategy DARK_MODE_WALLPAPER and hints containing 2, the result is MODE_NIGHT_YES.
     * Without the hint it falls to FOLLOW_SYSTEM where supported, otherwise NO. Unknown strategy
     * values throw SwitchCaseException.
     */
    fun updateNightMode() {
        val strategy = darkModeStrategy
        val newMode = when (strategy) {
            DARK_MODE_OFF -> AppCompatDelegate.MODE_NIGHT_NO
            DARK_MODE_ON -> AppCompatDelegate.MODE_NIGHT_YES
            DARK_MODE_SYSTEM, DARK_MODE_WALLPAPER -> when {
                (!FeatureFlags.hasSystemDarkMode || strategy == DARK_MODE_WALLPAPER) &&
                    (wallpaperPalette.colorHints and HINT_SUPPORTS_DARK_THEME) == HINT_SUPPORTS_DARK_THEME ->
                    AppCompatDelegate.MODE_NIGHT_YES
                FeatureFlags.canFollowSystemNightMode -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                else -> AppCompatDelegate.MODE_NIGHT_NO
            }
            else -> throw SwitchCaseException(strategy)
        }
        AppCompatDelegate.setDefaultNightMode(newMode)
    }

    override suspend fun refreshTheme() {
        WallpaperPaletteUpdater.refresh(this)
    }

    suspend fun loadWallpaperId(image: WallpaperImage, wallpaperId: Int?) {
        val newWallpaperId: Int?
        if (FeatureFlags.hasWallpaperIds) {
            // With ID support, the setter returns the new ID directly, taking the previous
            // wallpaperId as input.
            newWallpaperId = withContext(Dispatchers.IO) {
                image.setAsWallpaperWithId(this@WallpaperThemeManager, wallpaperId)
            }
        } else {
            // Without wallpaper IDs the new ID is only known once the change has been observed.
            val changedId = CoroutineScope(coroutineContext.minusKey(Job)).async {
                // Runs in a scope without the caller's Job, so it is not a child of this
                // coroutine. It is created before setAsWallpaper is called.
                WallpaperIds.awaitChange(this@WallpaperThemeManager)
            }
            // Bounds the wait for the change observed after setAsWallpaper; on timeout the ID is
            // null and the method reports and returns without caching the image. The wait ends
            // with the method, also on a timeout or a failed setAsWallpaper.
            newWallpaperId = try {
                withContext(Dispatchers.IO) { image.setAsWallpaper(this@WallpaperThemeManager) }
                withTimeoutOrNull(5000L) { changedId.await() }
            } finally {
                changedId.cancel()
            }
        }
        // An ID of 0 counts as failure, like null.
        if (newWallpaperId == null || newWallpaperId == 0) {
            ErrorLogger.report(IllegalStateException("Retrieving wallpaper ID failed or timed out"))
            return
        }
        // The image is cached only under a valid, non-zero ID.
        withContext(Dispatchers.IO) { image.cache(this@WallpaperThemeManager, newWallpaperId) }
    }

    /**
     * fromScreen forces the update past the no-change check; toScreen suppresses the repository
     * refresh and event. State is snapshotted first so every change test compares against the
     * values from before this call.
     */
    suspend fun updateWallpaperPalette(
        fromScreen: Boolean,
        toScreen: Boolean,
        wallpaperId: Int?,
        palette: WallpaperColorPalette?,
    ) {
        val previousPalette = wallpaperPalette
        val wasDarkText = darkThemeActive
        val previousThemePalette = themeColorPalette
        val extractor = WallpaperColorExtractor(
            wallpaperManager,
            fromScreen,
            wallpaperId,
            palette,
            themeSource.context,
            themeSource.preferences,
        )
        // A null extraction result ends the call without any state change.
        val result = withContext(Dispatchers.IO) { extractor.extract() } ?: return
        val newPalette = result.palette
        // Cached even when the later check finds nothing to apply.
        wallpaperPaletteCache.put(result.wallpaperId, newPalette)
        // Nothing to do unless forced or the wallpaper, its colours or the system accent changed.
        if (!fromScreen && !result.changed &&
            extractor.previousAccentColor == extractor.currentAccentColor && newPalette == previousPalette
        ) {
            return
        }
        // A change with an unchanged ID, such as new colours for the same wallpaper, does not
        // count as new and keeps the user's choices.
        val isNewWallpaper = result.changed && result.wallpaperId != result.previousWallpaperId
        // True only when night mode depends on the wallpaper and the dark-theme bit flips; for
        // example hints 1 to 3 sets it, while 2 to 3 does not.
        val darkModeChanged = (
            darkModeStrategy == DARK_MODE_WALLPAPER ||
                !FeatureFlags.hasSystemDarkMode && darkModeStrategy == DARK_MODE_SYSTEM
            ) &&
            ((newPalette.colorHints and HINT_SUPPORTS_DARK_THEME) == HINT_SUPPORTS_DARK_THEME) !=
            ((previousPalette.colorHints and HINT_SUPPORTS_DARK_THEME) == HINT_SUPPORTS_DARK_THEME)
        if (result.changed) {
            // Only the lock and home wallpaper IDs are kept.
            val keptIds = setOf(result.lockWallpaperId.toString(), result.wallpaperId.toString())
            withContext(Dispatchers.IO) { WallpaperIdStore.retain(this@WallpaperThemeManager, keptIds) }
            notifyListeners { it.onWallpaperChanged(result.wallpaperId, isNewWallpaper) }
        }
        // Must come before the darkThemeActive recompute, which reads wallpaperPalette.
        saveWallpaperPalette(newPalette)
        // A new wallpaper discards the override colour and returns the text mode to following the
        // wallpaper.
        if (isNewWallpaper) {
            themeColorOverride = Color.TRANSPARENT
            textThemeModeStrategy = 0
        }
        darkThemeActive = shouldUseDarkText(textThemeModeStrategy, wallpaperPalette)
        if (darkModeChanged) {
            updateNightMode()
        }
        if (result.changed) {
            // The stored IDs and accent are updated only when they changed.
            extractor.storedLockWallpaperId = result.lockWallpaperId
            extractor.storedWallpaperId = result.wallpaperId
        }
        if (extractor.previousAccentColor != extractor.currentAccentColor) {
            extractor.storedAccentColor = extractor.currentAccentColor
        }
        // The extractor's current accent becomes part of the theme palette cache key.
        updateColorPalette(result.wallpaperId, extractor.currentAccentColor)
        // Compared with the snapshots from the start, so changes made by updateColorPalette are
        // included.
        val darkTextChanged = darkThemeActive != wasDarkText
        val styleChanged = themeColorPalette.styleVariant != previousThemePalette.styleVariant
        if (darkTextChanged) {
            notifyListeners { it.onDarkTextChanged() }
        }
        if (!toScreen) {
            if (darkTextChanged || styleChanged) {
                (appRepository as AppRepositoryImpl).refreshLayer(scope)
            }
            if (styleChanged) {
                (appRepository as AppRepositoryImpl).post(RepositoryEvent(2, 6, null))
            }
        }
        if (isNewWallpaper) {
            EventLogger.logEvent("wallpaper_changed", null)
        }
    }

    /**
     * Returns true only when both caches hit, which needs wallpaper-ID support. On a theme-cache
     * miss the wallpaper palette and dark-text state may still have been updated. The accent is
     * read from the context argument.
     */
    fun applyWallpaperPalette(context: Context, wallpaperId: Int): Boolean {
        if (FeatureFlags.hasWallpaperIds) {
            val palette = wallpaperPaletteCache[wallpaperId]
            if (palette != null) {
                if (palette != wallpaperPalette) {
                    saveWallpaperPalette(palette)
                    val wasActive = darkThemeActive
                    darkThemeActive = shouldUseDarkText(textThemeModeStrategy, wallpaperPalette)
                    if (darkThemeActive != wasActive) {
                        notifyListeners { it.onDarkTextChanged() }
                    }
                }
                val cacheKey = PaletteCacheKey(
                    wallpaperId,
                    if (FeatureFlags.hasDynamicColors) {
                        context.resources.getColor(android.R.color.system_accent1_500, null)
                    } else {
                        Color.TRANSPARENT
                    },
                    themeColorOverride,
                    textThemeModeStrategy,
                )
                val cachedPalette = themePaletteCache[cacheKey]
                if (cachedPalette != null) {
                    if (cachedPalette != themeColorPalette) {
                        themeColorPalette = cachedPalette
                        notifyListeners { it.onPaletteChanged() }
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Equal palettes are neither assigned nor written again.
     */
    private fun saveWallpaperPalette(palette: WallpaperColorPalette) {
        if (wallpaperPalette != palette) {
            wallpaperPalette = palette
            preferences.edit()
                .putString(WALLPAPER_COLOR_PALETTE, json.encodeToString(WallpaperColorPalette.serializer(), palette))
                .apply()
        }
    }

    // Walks the listeners from the last one to the first.
    private inline fun notifyListeners(action: (ThemeListener) -> Unit) {
        // Works on the list returned by items.
        val items = listeners.items
        if (items.isNotEmpty()) {
            for (index in items.size - 1 downTo 0) {
                action(items[index])
            }
        }
    }

    /**
     * Handles the system wallpaper-changed action and the Muzei artwork-changed action the same
     * way.
     */
    override fun onReceive(intent: Intent, action: String) {
        if (action == Intent.ACTION_WALLPAPER_CHANGED || action == "com.google.android.apps.muzei.ACTION_ARTWORK_CHANGED") {
            // Where the colors listener is registered, wallpaper changes must not arrive here.
            check(!FeatureFlags.hasWallpaperColors)
            // Passes true, unlike the startup call in init.
            WallpaperPaletteUpdater.show(this, true)
        }
    }

    /**
     * Preference keys for the values this class reads and writes.
     */
    companion object {
        private const val WALLPAPER_COLOR_PALETTE = "dralalio.launcher.key.WALLPAPER_COLOR_PALETTE"
        private const val THEME_COLOR_OVERRIDE = "dralalio.launcher.key.THEME_COLOR_OVERRIDE"
        private const val THEME_COLOR_PALETTE = "dralalio.launcher.key.THEME_COLOR_PALETTE"
        private const val USE_BLACK_AS_DARK_THEME = "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME"
        private const val DARK_BACKGROUND_MODE = "dralalio.launcher.key.DARK_BACKGROUND_MODE"
        private const val DARK_TEXT_MODE = "dralalio.launcher.key.DARK_TEXT_MODE"
        private const val SHIFT_WALLPAPER = "dralalio.launcher.key.SHIFT_WALLPAPER"
        private const val CACHED_IS_HOME_IN_DARK_MODE = "dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE"

        /**
         * Values stored under DARK_BACKGROUND_MODE and mapped by updateNightMode.
         */
        private const val DARK_MODE_SYSTEM = 0
        private const val DARK_MODE_OFF = 1
        private const val DARK_MODE_ON = 2
        private const val DARK_MODE_WALLPAPER = 3

        /**
         * Bit flags tested against WallpaperColorPalette.colorHints.
         */
        private const val HINT_SUPPORTS_DARK_TEXT = 1
        private const val HINT_SUPPORTS_DARK_THEME = 2

        /**
         * For strategy 0 and hints 3, bit 1 is set, so the result is true; for hints 2 it is
         * false.
         */
        private fun shouldUseDarkText(textThemeModeStrategy: Int, palette: WallpaperColorPalette): Boolean {
            return when (textThemeModeStrategy) {
                1 -> false
                2 -> true
                else -> (palette.colorHints and HINT_SUPPORTS_DARK_TEXT) != 0
            }
        }
    }
}
