package app.core;

import android.view.ViewGroup;

/**
 * The size and padding an extended floating action button takes in one of its states.
 */
public interface FabSize {
    int getWidth();

    int getHeight();

    /**
     * Start and end padding follow the layout direction, not left and right.
     */
    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
