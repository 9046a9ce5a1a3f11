package app.core

import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/**
 * The wallpaper screen's image request listeners by case; case 5, the user's own picked image:
 * the progress bar goes off once the image has loaded or failed.
 */
class WallpaperActivityListener(private val caseIndex: Int, private val activity: WallpaperCollectionActivity) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        // Success and failure both turn the bar off, so a failed load does not leave it spinning.
        activity.progressBar.setActive(false)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        activity.progressBar.setActive(false)
    }
}
