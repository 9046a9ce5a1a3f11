package app.core

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** An app on a theme preview's home screen. */
class PreviewTile(val icon: PreviewAppIcon) {
    /** Names the app on the row. */
    fun bindTo(views: PreviewTileViews) {
        // The label may be null, which leaves the row without a spoken name.
        views.view.contentDescription = icon.text
    }
}

/** An app's label and icon as a preview shows them. */
class PreviewAppIcon(val component: ComponentName, val text: CharSequence?) {
    /**
     * The app's icon; an app without one gets a circle in the theme's icon colour.
     */
    suspend fun loadIcon(context: Context, theme: ThemeConfig, state: ThemeState): Drawable? = withContext(Dispatchers.IO) {
        // Any failure of the icon lookup falls through to the circle instead of throwing, so this
        // never returns null despite its type.
        runCatching { context.packageManager.getActivityIcon(component) }.getOrNull()
            ?: GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(theme.icons.color)
            }
    }
}
