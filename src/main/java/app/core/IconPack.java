package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * An icon pack whose icons are listed by name; installed tells whether its package is on the device.
 */
public abstract class IconPack {
    /**
     * Final, so it reflects the package's state when this pack object was built.
     */
    public final boolean installed;

    protected IconPack(boolean installed) {
        this.installed = installed;
    }

    /** The names of the pack's icons; reads package data, so callers run it off the main thread. */
    public abstract List<String> iconNames();

    /** The pack's icon of this name; the one caller passes false for the last argument. */
    public abstract Drawable loadIcon(Context context, IconPackId packId, String name, boolean flag);
}
