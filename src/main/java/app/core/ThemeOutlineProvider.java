package app.core;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import dralalio.launcher.R;

/**
 * The outline of a themes store card (type 2): a rectangle with rounded corners.
 */
public final class ThemeOutlineProvider extends ViewOutlineProvider {
    public final int type;
    public final Object owner;

    public ThemeOutlineProvider(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The radius is read from resources on each call; type and owner do not change the
        // outline.
        float radius = view.getResources().getDimension(R.dimen.theme_preview_corner_radius);
        // The outline covers the whole view, from its origin to its current width and height.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
