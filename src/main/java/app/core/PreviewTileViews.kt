package app.core

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dralalio.launcher.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The views of one app row of a theme preview (layout home_tile_default): its icon and label;
 * [loadIcon] shows the icon once loaded, a newer load replacing an older one.
 */
class PreviewTileViews(val kind: TileKind, val view: View, val showsBadge: Boolean, val showsLabel: Boolean) {
    val iconView: ImageView = view.findViewById(R.id.tile_icon)
    val label: TextView = view.findViewById(R.id.tile_label)
    private var iconLoad: Job? = null

    /** Loads the icon with loader and shows it; placeholder shows meanwhile. */
    fun loadIcon(placeholder: Drawable?, loader: suspend () -> Drawable?) {
        // Cancelling the previous load keeps an older, slower icon from landing on top of a newer
        // one.
        iconLoad?.cancel()
        iconView.setImageDrawable(placeholder)
        // The loader's result is set on the main thread, and a null result clears the placeholder.
        iconLoad = MainScope().launch { iconView.setImageDrawable(loader()) }
    }
}
