package app.core

/** Where the onboarding video's playback is. */
sealed class PlaybackState {
    object Idle : PlaybackState()
    object Buffering : PlaybackState()
    object Playing : PlaybackState()
    object Ended : PlaybackState()
}
