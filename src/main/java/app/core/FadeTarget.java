package app.core;

import android.view.View;

/**
 * A view to fade out.
 */
public final class FadeTarget {
    /**
     * Only holds the view; nothing here animates it.
     */
    public final View view;

    public FadeTarget(View view) {
        this.view = view;
    }
}
