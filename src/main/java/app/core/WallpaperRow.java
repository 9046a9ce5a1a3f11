package app.core;

import android.widget.ImageView;

/**
 * A wallpaper's row being set up: the view its image opens from, and what a tap on it runs.
 */
public final class WallpaperRow {
    /**
     * Both fields start null and are filled while the row is set up.
     */
    public ImageView sharedView;
    public Object clickListener;
}
