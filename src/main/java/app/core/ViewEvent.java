package app.core;

import android.view.View;

/**
 * An event on a view, holding the view it happened on.
 */
public final class ViewEvent {
    public final View view;

    /**
     * The view the event happened on, kept as given.
     */
    public ViewEvent(View view) {
        this.view = view;
    }
}
