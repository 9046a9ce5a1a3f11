package app.core;

import android.view.Window;

/**
 * Base of the window callbacks: holds the window it wraps and the listener its events go to.
 */
public abstract class BaseWindowCallback {
    public final Window window;
    public final WindowEventListener listener;

    /**
     * Both are stored as given, with no null check.
     */
    public BaseWindowCallback(Window window, WindowEventListener listener) {
        this.window = window;
        this.listener = listener;
    }
}
