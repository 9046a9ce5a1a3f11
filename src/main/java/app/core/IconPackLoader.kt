/*
 * Builds deferred loaders for icon previews and for the icon-pack picker list. Each function
 * returns a suspend lambda that the caller runs later in a coroutine scope or with a Context
 * receiver, so no work happens when the function itself is called. The picker list puts the
 * built-in Anycons styles first, in a fixed order, then the installed packs found through intent
 * actions, sorted by label.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig
import dralalio.launcher.theming.WallpaperThemeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

internal object IconPackLoader {

    /**
     * Returns a lambda that builds one style from the loader's theme and then loads every item's
     * icon with it, also passing a lambda that loads the item's own drawable. The cast throws
     * ClassCastException if the theme is not a WallpaperThemeManager.
     */
    fun loadPackageIcons(
        loader: AnyconsIconLoader,
        config: AnyconsConfig,
        items: Collection<AnyconsPreviewItem>
    ): suspend CoroutineScope.() -> List<IconPreview> = {
        val theme = loader.theme
        val style = AnyconsIconStyle(
            config,
            ThemeColors.of(theme),
            (theme as WallpaperThemeManager).themeColorPalette.primary,
            null,
            0,
            8
        )
        items.map { item ->
            IconPreview(loader.loadIcon(style, item.iconId) { item.loadDrawable() })
        }
    }

    /**
     * Only the name lookup runs on Dispatchers.Default; each icon then loads on the caller's
     * dispatcher, using the receiver Context.
     */
    fun loadThemeIcons(
        iconPack: IconPack,
        packId: IconPackId
    ): suspend Context.() -> List<IconPreview> = {
        val names = withContext(Dispatchers.Default) { iconPack.iconNames() }
        names.map { name ->
            IconPreview(iconPack.loadIcon(this, packId, name, false))
        }
    }

    fun loadLaunchers(
        repository: IconPackRepository,
        savedConfig: String?
    ): suspend CoroutineScope.() -> List<IconPackEntry> = {
        val context = repository.context
        val packageManager = context.packageManager
        val comparator = compareBy<IconPackEntry> { it.label }
        val installed = LinkedHashSet<IconPackEntry>()
        // Installed icon packs are found through the launcher intents they answer to.
        val actions = context.resources.getStringArray(R.array.icon_pack_launchers)
        val launchers = ArrayList<ResolveInfo>()
        for (action in actions) {
            // Results for every action are appended, so a package that answers several actions is
            // listed once per match.
            launchers.addAll(PackageManagerUtils.queryIntentActivities(packageManager, Intent(action), 4))
        }
        for (launcher in launchers) {
            val packageName = launcher.activityInfo.packageName
            // Each pack loads on Dispatchers.IO, one after another; a null result skips that
            // package.
            val entry = withContext(Dispatchers.IO) {
                repository.loadIconPack(packageName, packageManager)
            }
            if (entry != null) {
                // The set keeps one of any equal entries, but its insertion order is dropped by
                // the label sort at the end.
                installed.add(entry)
            }
        }

        val anycons = ArrayList<IconPackEntry>()
        var saved: AnyconsConfig? = null
        if (savedConfig != null && IconPackId.isAnycons(savedConfig)) {
            // Decoding is tried only when IconPackId.isAnycons accepts the string; a
            // SerializationException leaves saved null, so every default is kept.
            try {
                saved = AnyconsConfig.decode(savedConfig)
            } catch (e: SerializationException) {
                // an unreadable saved config falls back to the defaults
            }
        }
        val defaults = listOf<AnyconsConfig>(
            AnyconsConfig.Material(AnyconsConfig.Material.Shade.VIVID, AnyconsConfig.Material.Thickness.BOLD),
            AnyconsConfig.Sticker(AnyconsConfig.Sticker.ColorPalette.APP_COLORS),
            AnyconsConfig.Dots(AnyconsConfig.Dots.Shape.DOT, AnyconsConfig.Dots.ColorPalette.APP_COLORS),
            AnyconsConfig.Outline(AnyconsConfig.Outline.FillType.NO_FILL, AnyconsConfig.Outline.Thickness.THIN),
            AnyconsConfig.Watercolor(AnyconsConfig.Watercolor.ColorPalette.APP_COLORS),
            AnyconsConfig.Marble(AnyconsConfig.Marble.ColorPalette.WHITE),
            AnyconsConfig.Bright(AnyconsConfig.Bright.ColorPalette.APP_COLORS),
            AnyconsConfig.Basic(),
            AnyconsConfig.OutlineChroma(
                AnyconsConfig.OutlineChroma.Thickness.BOLD,
                AnyconsConfig.OutlineChroma.ColorPalette.APP_COLORS
            )
        ).filter { !it.hidden }
        for (default in defaults) {
            // A saved config replaces the default of the same kind.
            val config = if (saved != null && saved.javaClass == default.javaClass) saved else default
            // For example, a saved Outline with BOLD replaces the NO_FILL, THIN Outline default.
            // Hidden defaults were filtered out above, so a saved config of a hidden kind never
            // appears.
            anycons.add(IconPackEntry.fromAnycons(config, context))
        }
        anycons + installed.sortedWith(comparator)
    }
}
