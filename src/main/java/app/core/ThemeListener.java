package app.core;

/**
 * Told by the wallpaper theme manager when its theme changes.
 */
public interface ThemeListener {
    /** Whether text on the wallpaper is dark changed. */
    void onDarkTextChanged();

    /** The theme colour palette changed. */
    void onPaletteChanged();

    /** The wallpaper (or its colours) changed; isNew is false for a colour change of the same wallpaper. */
    void onWallpaperChanged(int wallpaperId, boolean isNew);
}
