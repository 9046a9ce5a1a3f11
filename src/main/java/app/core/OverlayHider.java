package app.core;

import android.app.Activity;
import android.view.View;

/**
 * An overlay of an activity to hide, unless the activity is gone.
 */
public final class OverlayHider {
    /**
     * Both are held strongly, so the activity stays reachable while this object is.
     */
    public final Activity activity;
    public final View overlay;

    public OverlayHider(Activity activity, View overlay) {
        this.activity = activity;
        this.overlay = overlay;
    }
}
