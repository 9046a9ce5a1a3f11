/*
 * Final subclass that hands a window and event listener to BaseWindowCallback unchanged.
 */
package app.core;

import android.view.Window;

public final class WindowCallbackWrapper extends BaseWindowCallback {

    public WindowCallbackWrapper(Window window, WindowEventListener listener) {
        super(window, listener);
    }
}
