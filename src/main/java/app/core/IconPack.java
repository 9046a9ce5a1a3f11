package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * An installed icon pack whose icons are listed by name.
 */
public interface IconPack {
    /** The names of the pack's icons; reads package data, so callers run it off the main thread. */
    List<String> iconNames();

    /** The pack's icon of this name; the one caller passes false for the last argument. */
    Drawable loadIcon(Context context, IconPackId packId, String name, boolean flag);
}
