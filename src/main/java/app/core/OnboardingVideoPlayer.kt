package app.core

import android.view.SurfaceView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import kotlinx.coroutines.CoroutineScope

/**
 * Plays the onboarding video (a DASH manifest) on a surface with a player from the pool, and
 * reports its [PlaybackState]; without a manifest URL nothing is loaded and the state stays idle.
 */
class OnboardingVideoPlayer(
    sourceFactory: DashMediaSource.Factory,
    surfaceView: SurfaceView,
    private val playerPool: PlayerPool,
    scope: CoroutineScope,
    private val onState: (PlaybackState) -> Unit,
    manifestUrl: String?,
    posterUrl: String?,
    captionsUrl: String?,
) {
    /**
     * Each instance holds one pooled player from construction until release returns it to the
     * pool.
     */
    val player: ExoPlayer = playerPool.acquire()

    init {
        player.setVideoSurfaceView(surfaceView)
        // The listener is added before prepare, so the first transition into buffering is
        // reported.
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // READY maps to Playing even while playback is paused; IDLE and any other code map
                // to Idle.
                onState(
                    when (playbackState) {
                        Player.STATE_BUFFERING -> PlaybackState.Buffering
                        Player.STATE_READY -> PlaybackState.Playing
                        Player.STATE_ENDED -> PlaybackState.Ended
                        else -> PlaybackState.Idle
                    }
                )
            }
        })
        // Without a manifest prepare is never called, so the player stays idle and onState is
        // never invoked.
        if (manifestUrl != null) {
            player.setMediaSource(sourceFactory.createMediaSource(MediaItem.fromUri(manifestUrl)))
            player.prepare()
        }
    }

    fun release() {
        playerPool.release(player)
    }
}
