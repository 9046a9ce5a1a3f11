/*
 * Fits the wallpaper collection screen to the window insets and loads an image chosen by the user
 * into its image view. The header margin, guideline and list padding are each derived from a
 * dimension resource plus an inset, so repeated inset passes replace earlier values rather than
 * add to them. A picked Uri starts an image request on the loader's own scope, and the resulting
 * job is handed back to the activity.
 */
package app.core

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/**
 * Applies the system insets to the wallpaper screen's views and loads the picked image.
 */
class WallpaperInsetsHandler(
    @JvmField val activity: WallpaperCollectionActivity
) : OnApplyWindowInsetsListener, ImageConsumer {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The mask of the inset types applied.
        val newInsets = insets.getInsets(7)

        // The top margin is rebuilt from the dimension each time. For example, a dimension of 108
        // px and a top inset of 63 px give 171 px.
        activity.headerView.apply {
            val marginTopValue = dimenPixels(activity, R.dimen.material36)
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = marginTopValue + newInsets.top
            // Assigning the params back makes the view request a new layout with the new margin.
            layoutParams = params
        }

        activity.guideline.apply {
            setGuidelineEnd(newInsets.bottom)
        }

        activity.recyclerView.apply {
            // Only the bottom padding changes, to the bottom inset plus the material8 dimension.
            // The other sides keep their current padding.
            val paddingEndValue = dimenPixels(activity, R.dimen.material8)
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                newInsets.bottom + paddingEndValue
            )
        }

        // The same insets object is returned unchanged.
        return insets
    }

    override fun onImageSelected(result: Any?) {
        val uri = result as Uri?
        uri?.apply {
            activity.apply {
                // A null Uri skips all of this. Scrolling is stopped and the progress bar shown
                // before the request starts.
                loadingFlag = false
                recyclerView.stopScroll()
                progressBar.setActive(true)

                val disposable = imageView.let {
                    val loader = imageLoaderOf(it.context)
                    val builder = ImageLoadRequestBuilder(it.context)
                    builder.data = uri
                    setRequestTarget(builder, it)
                    builder.listener = WallpaperActivityListener(5, this)
                    val request = builder.build()
                    val defaultLoader = loader as DefaultImageLoader
                    val dispatchContext = defaultLoader.dispatchContext
                    // The request runs asynchronously in the loader's lazily created scope with
                    // its dispatch context, and createDisposable pairs the request with the
                    // started job.
                    createDisposable(
                        request,
                        startAsync(
                            2,
                            defaultLoader.scopeHolder.lazyScope.value as kotlinx.coroutines.CoroutineScope,
                            dispatchContext,
                            ExecuteRequestBlock(defaultLoader, request, null, 0)
                        )
                    )
                }

                imageView.visibility = View.VISIBLE

                // The job goes to the activity so it can follow the load started here.
                trackImageLoad(disposable.job)
            }
        }
    }
}
