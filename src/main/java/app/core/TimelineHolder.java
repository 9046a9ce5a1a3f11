package app.core;

/**
 * Holds the player state whose resources a type-6 AbstractMediaState releases.
 */
public final class TimelineHolder {
    public final PlayerState element;

    public TimelineHolder(PlayerState element) {
        this.element = element;
    }
}
