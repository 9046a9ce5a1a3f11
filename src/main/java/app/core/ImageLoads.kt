package app.core

import android.content.Context
import android.view.View
import android.widget.ImageView
import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.request.Disposable
import coil3.request.ImageRequest
import coil3.request.ImageResult
import coil3.request.target
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Coil 3 image loading as the wallpaper screen spells it out: the process's loader, a request
 * builder, and the steps of enqueueing a request (start it in the loader's scope, hand back a
 * Disposable of its job).
 */

private var processImageLoader: DefaultImageLoader? = null

/** The process's image loader, built on first use; its disk cache is ValueProvider 19's. */
@Synchronized
fun imageLoaderOf(context: Context): ImageLoader =
    processImageLoader ?: DefaultImageLoader(
        ImageLoader.Builder(context.applicationContext).diskCache { ValueProvider(19).invoke() as DiskCache }.build()
    ).also { processImageLoader = it }

/** Coil's loader with the context its requests run in and the scope they are started in. */
class DefaultImageLoader(loader: ImageLoader) : ImageLoader by loader {
    val dispatchContext: CoroutineContext = Dispatchers.Main.immediate
    val scopeHolder = LoaderScope(lazy { CoroutineScope(SupervisorJob() + dispatchContext) })
}

/** The loader's scope, made on first use. */
class LoaderScope(val lazyScope: Lazy<CoroutineScope>)

/** An image request being put together: what to load and who hears of the result. */
class ImageLoadRequestBuilder(context: Context) {
    val builder = ImageRequest.Builder(context)
    var data: Any? = null
    var listener: ImageRequest.Listener? = null

    fun build(): ImageRequest = builder.data(data).listener(listener).build()
}

/** The request shows its image in [view]. */
fun setRequestTarget(builder: ImageLoadRequestBuilder, view: ImageView) {
    builder.builder.target(view)
}

/** Runs [request] on [loader]; the continuation and mask are Kotlin residue and carry no data. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ExecuteRequestBlock(loader: DefaultImageLoader, request: ImageRequest, continuation: Any?, mask: Int): suspend CoroutineScope.() -> ImageResult =
    { loader.execute(request) }

/** Starts [block] in [scope] with [context]; mask is the Kotlin default-argument mask (start). */
@Suppress("UNUSED_PARAMETER")
fun startAsync(mask: Int, scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> ImageResult): Deferred<ImageResult> =
    scope.async(context, block = block)

/** The request's handle: its job, disposed by cancelling it. */
@Suppress("UNUSED_PARAMETER")
fun createDisposable(request: ImageRequest, job: Deferred<ImageResult>): Disposable = object : Disposable {
    override val job: Deferred<ImageResult> = job
    override val isDisposed: Boolean get() = !job.isActive
    override fun dispose() {
        if (!isDisposed) job.cancel()
    }
}

/** A dimension resource in whole pixels. */
fun dimenPixels(context: Context, id: Int): Int = context.resources.getDimensionPixelSize(id)

/** Shows the progress bar while active, hides it otherwise. */
fun android.widget.ProgressBar.setActive(active: Boolean) {
    visibility = if (active) View.VISIBLE else View.GONE
}
