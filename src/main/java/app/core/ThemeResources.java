package app.core;

import android.content.res.Resources;

/**
 * The resources of the current theme, which themed drawables are taken from.
 */
public final class ThemeResources {
    public final Resources resources;

    public ThemeResources(Resources resources) {
        this.resources = resources;
    }
}
