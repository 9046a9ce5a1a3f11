package app.core;

import android.view.View;

/**
 * The view callback as navigators use it: binds a navigator's view when it is attached.
 */
public interface ViewBinderImpl extends ViewBinder {

    /**
     * Called once a navigator's view is attached, with that view.
     */
    void bind(View view);
}
