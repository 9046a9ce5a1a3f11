package app.core;

import android.view.View;

/**
 * Long clicks on a clock tile's clock (0) or event block (1) go to the home screen under it,
 * which opens its own menu.
 */
public final class LongClickListener implements View.OnLongClickListener {
    private final BaseTile tile;
    private final int target;

    public LongClickListener(BaseTile tile, int target) {
        this.tile = tile;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View v) {
        // Both targets take the same path: the tile view's parent gets the long click.
        Object parent = tile.view.getParent();
        // A parent that is not a View, or that doesn't handle the long click, leaves it
        // unconsumed.
        return parent instanceof View && ((View) parent).performLongClick();
    }
}
