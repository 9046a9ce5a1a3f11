package app.core

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

/** Lends media players built for a context; a returned player is released. */
class PlayerPool(private val context: Context) {
    fun acquire(): ExoPlayer = ExoPlayer.Builder(context).build()

    fun release(player: ExoPlayer) {
        player.release()
    }
}
