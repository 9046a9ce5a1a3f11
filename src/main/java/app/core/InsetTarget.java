package app.core;

import android.graphics.Rect;
import android.view.View;

/**
 * A view that keeps its content clear of the system bars by padding.
 */
public final class InsetTarget {
    public final View view;

    public InsetTarget(View view) {
        this.view = view;
    }

    /** Pads the view by the insets plus its own base padding; mask is a Kotlin default mask. */
    public static void applyInsets(InsetTarget target, Rect insets, Rect padding, int mask) {
        target.view.setPadding(insets.left + padding.left, insets.top + padding.top,
                insets.right + padding.right, insets.bottom + padding.bottom);
    }
}
