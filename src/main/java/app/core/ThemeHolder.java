package app.core;

import android.content.res.Resources;

/**
 * The resources of the current theme, which themed drawables are taken from.
 */
public final class ThemeHolder {
    public final Resources resources;

    public ThemeHolder(Resources resources) {
        this.resources = resources;
    }
}
