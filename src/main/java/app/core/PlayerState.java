package app.core;

import android.view.View;

/**
 * The view a state is shown in (null when there is none), and the resources it holds until
 * released.
 */
public abstract class PlayerState {
    public View view;

    /** Frees what this state holds. */
    public abstract void releaseResources();
}
