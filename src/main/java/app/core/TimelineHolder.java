package app.core;

/**
 * Holds the player state whose resources a type-6 AbstractMediaState releases.
 */
public final class TimelineHolder {
    /**
     * Fixed for the holder's life, so the state released is always this one.
     */
    public final PlayerState playerState;

    public TimelineHolder(PlayerState playerState) {
        this.playerState = playerState;
    }
}
