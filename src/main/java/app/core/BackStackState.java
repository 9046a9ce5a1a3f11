package app.core;

/**
 * The back stack state that a navigator reports itself to when it starts.
 */
public interface BackStackState {

    /** Tells the state that the given navigator has started and is now in front. */
    void dispatch(BaseNavigator navigator);
}
