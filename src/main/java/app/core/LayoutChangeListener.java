package app.core;

import android.view.View;

/**
 * On the toolbar box's first layout, places a box that is still invisible above the screen by its
 * own bottom edge (where the show animation slides it down from), then stops listening.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so the listener runs on the first layout only.
        view.removeOnLayoutChangeListener(this);
        if (view.getVisibility() == View.INVISIBLE) {
            // bottom is in parent coordinates, so moving up by it puts the box's bottom edge at
            // the parent's top. For example, bottom 120 gives a translation of -120.
            view.setTranslationY(-bottom);
        }
    }
}
