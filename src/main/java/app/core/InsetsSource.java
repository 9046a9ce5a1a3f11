package app.core;

import android.graphics.Rect;

/**
 * The system bar insets last seen by a screen.
 */
public final class InsetsSource {
    public final Rect insets = new Rect();
}
