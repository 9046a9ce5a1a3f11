package app.core;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the activity window's system UI visibility changes on to the registered listeners.
 */
public final class SystemUiListeners implements View.OnSystemUiVisibilityChangeListener {
    private final Activity activity;
    private final List<View.OnSystemUiVisibilityChangeListener> listeners = new ArrayList<>();

    public SystemUiListeners(Activity activity) {
        this.activity = activity;
    }

    public void register(View.OnSystemUiVisibilityChangeListener listener) {
        // The window listener is set when the first listener joins. It is not removed when the
        // list empties, and it is set again on the next first join.
        if (listeners.isEmpty()) {
            activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this);
        }
        listeners.add(listener);
    }

    public void unregister(View.OnSystemUiVisibilityChangeListener listener) {
        // Removes the first equal entry only; a listener registered twice stays registered once.
        listeners.remove(listener);
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Iterates over a copy, so a listener may unregister itself or others during the callback.
        for (View.OnSystemUiVisibilityChangeListener listener : new ArrayList<>(listeners)) {
            listener.onSystemUiVisibilityChange(visibility);
        }
    }
}
