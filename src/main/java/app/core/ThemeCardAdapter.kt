package app.core

import android.content.ComponentName
import android.content.Intent
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.ataglance.CarbonGlanceStyle
import dralalio.launcher.ataglance.PlasmaGlanceStyle
import dralalio.launcher.ataglance.PoppiesGlanceStyle
import dralalio.launcher.ataglance.PurpleCloudsGlanceStyle
import dralalio.launcher.ataglance.WallCatGlanceStyle
import dralalio.launcher.ataglance.WayHomeGlanceStyle
import dralalio.launcher.text.TextScaleProvider
import dralalio.launcher.themes.ThemesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The cards of the themes store, one per theme in order: each card binds its theme's preview and
 * loads it ([ThemeLoadCoroutine.loadPreview]) with its own copy of the store's [ThemeState].
 */
internal class ThemeCardAdapter(private val state: ThemeState, private val themes: List<ThemeConfig>) :
    RecyclerView.Adapter<ThemePreviewViewHolder>() {

    override fun getItemCount(): Int = themes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemePreviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every holder gets the store's shared state here; its own state is set each time it is
        // bound.
        val holder = ThemePreviewViewHolder(state, inflater.inflate(R.layout.theme_preview_card, parent, false), inflater)
        holder.viewType = viewType
        return holder
    }

    override fun onBindViewHolder(holder: ThemePreviewViewHolder, position: Int) {
        // copy() builds a new ThemeState, which also creates a new ready flow starting at false. A
        // recycled holder therefore never sees the previous theme's wallpaper as shown.
        holder.themeState = state.copy()
        // The new Job's parent comes from the store's lifecycle scope, so cancelling that scope
        // cancels the load. Main is used because the load binds views.
        val scope = CoroutineScope(Job(AnimatorAwaiter.scopeOf(state.lifecycleOwner.coroutineScope)) + Dispatchers.Main)
        // The theme is taken by position at bind time, so the list must not change while the
        // adapter uses it.
        scope.launch { ThemeLoadCoroutine(themes[position], holder, holder.themeState).loadPreview(this) }
    }

    override fun onViewRecycled(holder: ThemePreviewViewHolder) {
        holder.unbind()
    }

    companion object {
        /** Shows themes in list, with the store's shared state built from activity. */
        @JvmStatic
        fun show(activity: ThemesActivity, list: RecyclerView, themes: List<ThemeConfig>) {
            // A LinkedHashMap keeps the styles in insertion order. A later style with the same id
            // replaces the earlier value but keeps that entry's position.
            val styles = LinkedHashMap<String, Enum<*>>()
            PlasmaGlanceStyle.values().forEach { styles[it.id] = it }
            WayHomeGlanceStyle.values().forEach { styles[it.id] = it }
            PoppiesGlanceStyle.values().forEach { styles[it.id] = it }
            PurpleCloudsGlanceStyle.values().forEach { styles[it.id] = it }
            CarbonGlanceStyle.values().forEach { styles[it.id] = it }
            WallCatGlanceStyle.values().forEach { styles[it.id] = it }
            val pm = activity.packageManager
            // The preview's home screen shows the first four launchable apps.
            val apps = pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
                .take(4)
                .map { PreviewTile(PreviewAppIcon(ComponentName(it.activityInfo.packageName, it.activityInfo.name), it.loadLabel(pm))) }
            // One PreviewTiles serves as tile source, cache and factory in the state below.
            val tiles = PreviewTiles(styles)
            // Previews are drawn with zero insets on every side, whatever the device's system bars
            // are.
            val noInsets = HomeScreenInsets.Insets(0, 0, 0, 0)
            val state = ThemeState(
                activity,
                HomeScreenInsets(noInsets, noInsets),
                apps,
                Typography(activity),
                styles,
                tiles,
                tiles,
                tiles,
                MutableStateFlow(PreviewScreenSize(activity.resources.displayMetrics.heightPixels)),
                TextScaleProvider(activity),
                ScrollInfo(null, true),
                PreferenceManager.getDefaultSharedPreferences(activity),
                TileSizeSpec(activity.resources.getDimensionPixelSize(R.dimen.theme_preview_icon_size)),
                NetworkConnection(activity),
            )
            list.layoutManager = LinearLayoutManager(activity)
            list.adapter = ThemeCardAdapter(state, themes)
        }
    }
}
