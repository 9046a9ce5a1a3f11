package app.core;

import android.graphics.Rect;
import android.view.View;

/** View geometry helpers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The view's bounds in screen coordinates. */
    public static Rect boundsOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Right and bottom are exclusive: a 100-pixel-wide view at x 20 spans 20 to 120.
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
