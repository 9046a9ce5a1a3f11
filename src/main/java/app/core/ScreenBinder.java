package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * A screen part that shows a user's data, in the scope (target) of the screen it is on.
 */
public abstract class ScreenBinder {
    /**
     * Final and set by the subclass constructor; it is the screen's own scope.
     */
    public final CoroutineScope target;

    protected ScreenBinder(CoroutineScope target) {
        this.target = target;
    }

    /** Shows the user's data. */
    public abstract void show(UserData userData);
}
