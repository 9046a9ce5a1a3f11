package app.core

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

/**
 * Takes the result of an image picker (a content Uri, or null when nothing was chosen) as an
 * activity result callback.
 */
interface ImageConsumer : ActivityResultCallback<Uri?> {
    fun onImageSelected(result: Any?)

    override fun onActivityResult(result: Uri?) = onImageSelected(result)
}
