/*
 * Drives the loading of a theme into a preview holder. loadWallpaper hands a WallpaperTarget,
 * bound to the holder, a derived scope and the shared state, to either a wallpaper-collection load
 * or a Coil request for an embedded source, and rethrows the throwable of an ErrorResult.
 * loadPreview resets the views, binds the preview and waits for state.ready before revealing it.
 * On failure it shows a tappable error caption; for an unreachable server while offline it waits
 * for a connection and launches a fresh loader.
 */
package app.core

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView

import dralalio.launcher.R
import dralalio.launcher.themes.ThemeWallpaper.Embedded
import dralalio.launcher.themes.ThemeWallpaper.WallpaperCollection
import dralalio.launcher.ui.LoadingAnimationView
import dralalio.launcher.util.exception.ServerUnreachableException

import coil3.asImage
import coil3.imageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Loads a theme into a [ThemePreviewViewHolder]: either only its wallpaper
 * ([loadWallpaper]) or the whole preview with loading and error states ([loadPreview]).
 */
internal class ThemeLoadCoroutine(
    private val config: ThemeConfig,
    private val holder: ThemePreviewViewHolder,
    private val state: ThemeState,
) {

    /** Loads the wallpaper of [config] and throws the failure of an unsuccessful load. */
    suspend fun loadWallpaper(scope: CoroutineScope) {
        val childScope = scope.childScope()
        val target = WallpaperTarget()
        target.holder = holder
        target.scope = childScope
        target.state = state
        val result = when (val wallpaper = config.wallpaper) {
            is WallpaperCollection -> {
                // Launched before the suspending collection load below, so the tracking runs
                // alongside it.
                childScope.launch { trackCollectionLoading(holder, wallpaper, config, target) }
                loadWallpaperCollection(holder.context, wallpaper) {
                    target.onCollectionLoaded(config, holder)
                }
            }
            is Embedded -> {
                val request = ImageRequest.Builder(holder.context)
                    .data(wallpaper.source)
                    .placeholder(config.placeholder.asImage())
                    .target(target)
                    .build()
                // execute suspends until the request finishes and delivers the image to the
                // target; its result is checked below like the collection branch's.
                holder.context.imageLoader.execute(request)
            }
        }
        if (result is ErrorResult) {
            throw result.throwable
        }
    }

    /**
     * Shows the loading state and loads the preview. On failure an error message is shown;
     * if the server was unreachable while offline, loading is retried once the connection is back.
     */
    suspend fun loadPreview(scope: CoroutineScope) {
        val loadingAnimation: LoadingAnimationView = holder.loadingAnimation
        val errorText: TextView = holder.errorText
        val preview: View = holder.preview
        // Clears any earlier error and hides every section, so a retry starts from a plain loading
        // state; the preview is INVISIBLE rather than GONE and keeps its layout space.
        holder.loadError = null
        errorText.visibility = View.GONE
        preview.visibility = View.INVISIBLE
        holder.detailsView.visibility = View.GONE
        holder.infoView.visibility = View.GONE
        holder.actionView.visibility = View.GONE

        val error = try {
            loadingAnimation.start()
            // coroutineScope returns only after every child that bindPreview launches has
            // finished, and a failure in any of them reaches the catch below.
            coroutineScope { holder.bindPreview(config) }
            // Suspends until ready emits true; false values are skipped.
            state.ready.first { it }
            loadingAnimation.stop()
            // The offset is −16 dp in pixels, for example −32 at a density of 2.0.
            slideIn(0f, -16 * holder.context.resources.displayMetrics.density, preview, false)
            preview.visibility = View.VISIBLE
            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e
        }

        holder.loadError = error
        loadingAnimation.stop()
        preview.animate().alpha(0f)
            .setInterpolator(DefaultInterpolator.Accelerate).setDuration(250L)
        preview.visibility = View.GONE
        holder.previewBackground.setImageResource(R.drawable.box_background_secondary)
        errorText.animate().alpha(1f)
            .setInterpolator(DefaultInterpolator.Decelerate).setDuration(300L)
        // The caption is built only while the text is empty, so a repeated failure on the same
        // holder reuses it and does not add a second click listener.
        if (errorText.text.isNullOrEmpty()) {
            val captionText = SpannableStringBuilder()
            val infoIcon = errorText.context.getDrawable(R.drawable.ic_ip_act_info)!!
            infoIcon.tint(errorText.context.resolveColor(R.attr.primaryColorThin))
            captionText.appendIcon(DrawableSpan(infoIcon, 1.8f, true))
            captionText.append(" ")
            captionText.append(errorText.context.getText(R.string.error_loading_theme))
            errorText.text = captionText
            errorText.setOnClickListener {
                holder.onErrorMessageClicked(state)
            }
        }
        errorText.visibility = View.VISIBLE
        // Only a ServerUnreachableException while offline leads to a retry; any other failure just
        // leaves the error message shown.
        if (error !is ServerUnreachableException || state.connectivity.isConnected()) {
            return
        }
        state.connectionWaiter.awaitConnection()
        // The new loader reads holder.themeState, not state, and receives its own coroutine as
        // scope, so a further retry is launched inside it.
        scope.launch { ThemeLoadCoroutine(config, holder, holder.themeState).loadPreview(this) }
    }
}
