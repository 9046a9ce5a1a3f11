package app.core

import android.content.Context
import coil3.size.Size
import coil3.size.SizeResolver
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware

/**
 * The request for an artist's signature image, set field by field: its data, cache keys, listener,
 * size and whether a hardware bitmap may be used.
 */
class RequestBuilder(private val context: Context) {
    var data: Any? = null
    var memoryCacheKey: String? = null
    var diskCacheKey: String? = null
    var listener: ImageRequest.Listener? = null
    var sizeResolver: SizeResolver? = null
    /**
     * Hardware bitmaps are allowed unless turned off. Their pixels cannot be read or drawn on a
     * software canvas.
     */
    var allowHardware: Boolean = true

    fun build(): ImageRequest {
        val builder = ImageRequest.Builder(context)
            .data(data)
            .memoryCacheKey(memoryCacheKey)
            .diskCacheKey(diskCacheKey)
            .listener(listener)
            .allowHardware(allowHardware)
        // With no resolver set, the builder's default size is left in place.
        sizeResolver?.let { builder.size(it) }
        return builder.build()
    }
}

/** Request options set on a [RequestBuilder]. */
object RequestOptions {
    fun allowHardware(request: RequestBuilder, allow: Boolean) {
        request.allowHardware = allow
    }
}

/** Sizes of image requests. */
object ImageTargets {
    /**
     * Width and height are pixel counts; Coil's Size(Int, Int) wraps each as a pixel dimension.
     */
    fun of(width: Int, height: Int): Size = Size(width, height)
}

/** A signature drawn as an image: its data (address or resource) and its cache key. */
class ImageSignatureSource(val data: Any, val cacheKey: String)

/** An artist's signature, from its source. */
class ArtistSignature(val source: Any)

/** Shows the loaded signature on the theme's card. */
internal class SignatureListener(private val holder: ThemePreviewViewHolder, private val config: ThemeConfig) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        // The loaded image is handed over as Coil produced it.
        holder.showSignatureImage(result.image)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        // On error the holder gets null instead of an image.
        holder.showSignatureImage(null)
    }
}
