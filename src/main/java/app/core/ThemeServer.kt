package app.core

import android.content.Context
import android.preference.PreferenceManager
import coil3.Image
import coil3.imageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.ImageResult
import coil3.request.target
import dralalio.launcher.R
import dralalio.launcher.text.RemoteFont
import dralalio.launcher.themes.ThemeWallpaper.WallpaperCollection
import dralalio.launcher.util.exception.ServerUnreachableException
import java.io.IOException

/**
 * The server of the themes' wallpapers and fonts: its base address is the preference
 * [KEY_BASE_ADDRESS], else the resource theme_server_base_address (empty: no server).
 */
object ThemeServer {
    const val KEY_BASE_ADDRESS = "dralalio.launcher.key.THEME_SERVER"

    @JvmStatic
    fun baseAddress(context: Context): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_BASE_ADDRESS, null)
            ?: context.getString(R.string.theme_server_base_address)

    /** The address of a collection wallpaper: base/wallpapers/category/key.png. */
    @JvmStatic
    fun wallpaperUrl(context: Context, wallpaper: WallpaperCollection): String =
        baseAddress(context).trimEnd('/') + "/wallpapers/" + wallpaper.category + "/" + wallpaper.key + ".png"

    /** The address of a remote font: base/fonts/id/weight.ttf. */
    @JvmStatic
    fun fontUrl(context: Context, font: RemoteFont): String =
        baseAddress(context).trimEnd('/') + "/fonts/" + font.id + "/" + font.weight + ".ttf"
}

/**
 * Loads a collection wallpaper from the theme server and hands the image to [onLoaded]. Coil
 * reports a failure as an [ErrorResult]; one where the server could not be reached (no address
 * set, or the connection failed) carries a [ServerUnreachableException].
 */
suspend fun loadWallpaperCollection(context: Context, wallpaper: WallpaperCollection, onLoaded: (Image) -> Unit): ImageResult {
    val address = ThemeServer.baseAddress(context)
    val request = ImageRequest.Builder(context)
        .data(ThemeServer.wallpaperUrl(context, wallpaper))
        .target(onSuccess = onLoaded)
        .build()
    // The check comes after the request is built so the error result can carry it; with no
    // address, nothing is fetched.
    if (address.isEmpty()) {
        return ErrorResult(null, request, ServerUnreachableException(address, null))
    }
    val result = context.imageLoader.execute(request)
    // Only I/O failures are wrapped as unreachable. Other errors pass through unchanged, and one
    // that already carries the exception is not wrapped again.
    if (result is ErrorResult && result.throwable is IOException && result.throwable !is ServerUnreachableException) {
        // The failed result's image and request are kept; only its throwable is replaced.
        return ErrorResult(result.image, result.request, ServerUnreachableException(address, result.throwable))
    }
    return result
}
