package app.core

import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import dralalio.launcher.theming.WallpaperThemeManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The system wallpaper's ID.
 */
object WallpaperIds {
    /**
     * The current ID, read in the background within the scope and waited for at most timeoutMillis;
     * 0 when it is not read in time or the build has no wallpaper IDs.
     */
    fun current(wallpaperManager: WallpaperManager, scope: CoroutineScope, timeoutMillis: Long): Int {
        if (!FeatureFlags.hasWallpaperIds) {
            return 0
        }
        // On a timeout the read is not cancelled; it finishes in scope and its result is dropped.
        val id = scope.async(Dispatchers.IO) { wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM) }
        // runBlocking holds the calling thread for up to timeoutMillis; with 500, an ID not back
        // within half a second gives 0.
        return runBlocking { withTimeoutOrNull(timeoutMillis) { id.await() } } ?: 0
    }

    /** Waits for the next wallpaper change and gives the ID of the new wallpaper, or null without IDs. */
    suspend fun awaitChange(manager: WallpaperThemeManager): Int? {
        val context = manager.context
        // Suspends until the first ACTION_WALLPAPER_CHANGED broadcast; the receiver is removed
        // after that one broadcast, or on cancellation.
        suspendCancellableCoroutine { continuation ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(receiverContext: Context, intent: Intent) {
                    context.unregisterReceiver(this)
                    // Skips resuming a continuation that was cancelled meanwhile.
                    if (continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }
            }
            context.registerReceiver(receiver, IntentFilter(Intent.ACTION_WALLPAPER_CHANGED))
            continuation.invokeOnCancellation { context.unregisterReceiver(receiver) }
        }
        // Read after the broadcast, so the ID is the new wallpaper's.
        return if (FeatureFlags.hasWallpaperIds) {
            WallpaperManager.getInstance(context).getWallpaperId(WallpaperManager.FLAG_SYSTEM)
        } else {
            null
        }
    }
}
