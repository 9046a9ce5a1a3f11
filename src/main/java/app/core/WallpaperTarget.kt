package app.core

import coil3.Image
import coil3.asDrawable
import coil3.asImage
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.target.Target
import dralalio.launcher.themes.ThemeWallpaper.WallpaperCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows a theme's wallpaper on its card: the placeholder while it loads, then the wallpaper (a
 * software bitmap, so the Pro badge can sample it), which marks the card's state ready.
 */
internal class WallpaperTarget : Target {
    /**
     * All three are set from outside before a load; while holder is null every callback does
     * nothing.
     */
    var holder: ThemePreviewViewHolder? = null
    var scope: CoroutineScope? = null
    var state: ThemeState? = null

    override fun onStart(placeholder: Image?) {
        val holder = holder ?: return
        // A null placeholder leaves the image already shown.
        if (placeholder != null) holder.previewBackground.setImageDrawable(placeholder.asDrawable(holder.context.resources))
    }

    override fun onSuccess(result: Image) {
        val holder = holder ?: return
        holder.previewBackground.setImageDrawable(result.asDrawable(holder.context.resources))
        // onError is not overridden, so only a successful load marks the card ready.
        state?.ready?.value = true
    }

    /** A collection wallpaper has loaded: it is shown from the image cache. */
    fun onCollectionLoaded(config: ThemeConfig, holder: ThemePreviewViewHolder) {
        // The cast throws unless the theme's wallpaper is a collection.
        val wallpaper = config.wallpaper as WallpaperCollection
        val request = ImageRequest.Builder(holder.context)
            .data(ThemeServer.wallpaperUrl(holder.context, wallpaper))
            .target(this)
            .allowHardware(false)
            .build()
        // With no scope set, the request never runs.
        scope?.launch { holder.context.imageLoader.execute(request) }
    }
}

/** Shows the theme's placeholder on the card while its collection wallpaper loads. */
internal fun trackCollectionLoading(holder: ThemePreviewViewHolder, wallpaper: WallpaperCollection, config: ThemeConfig, target: WallpaperTarget) {
    // Only the placeholder is shown here; holder and wallpaper are not used.
    target.onStart(config.placeholder.asImage())
}
