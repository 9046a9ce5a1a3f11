/*
 * Margin-aware layout parameters built from only a width and height.
 */
package app.core;

import android.view.ViewGroup;

public final class TileLayoutParams extends ViewGroup.MarginLayoutParams {
    public TileLayoutParams(int width, int height) {
        super(width, height);
    }
}
