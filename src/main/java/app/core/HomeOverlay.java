package app.core;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The home screen's overlay layer: a full-size ConstraintLayout over the home root, made on first
 * use, that overlays such as the confetti are added to.
 */
public final class HomeOverlay {
    private static final String TAG = "home_overlay";

    private HomeOverlay() {
    }

    public static ConstraintLayout container(ViewGroup root) {
        // The tag lets later calls find the same overlay, so each root gets one overlay at most.
        ConstraintLayout overlay = (ConstraintLayout) root.findViewWithTag(TAG);
        if (overlay == null) {
            overlay = new ConstraintLayout(root.getContext());
            overlay.setTag(TAG);
            // Added as the last child, so it draws above the root's earlier children.
            root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return overlay;
    }
}
