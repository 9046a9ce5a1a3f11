package app.core;

/**
 * A player state with the visibility its view should end in, as a code: 1 removed, 2 visible,
 * 3 gone, 4 invisible.
 */
public final class ViewState {
    public final PlayerState playerState;
    /**
     * 1 removed, 2 visible, 3 gone, 4 invisible.
     */
    public final int mode;

    public ViewState(PlayerState playerState, int mode) {
        this.playerState = playerState;
        this.mode = mode;
    }
}
