package app.core;

/**
 * A wallpaper of the gallery with its id.
 */
public final class WallpaperEntry {
    /**
     * Identifies this wallpaper among the gallery's entries.
     */
    public final String id;
    public final Wallpaper wallpaper;

    public WallpaperEntry(String id, Wallpaper wallpaper) {
        this.id = id;
        this.wallpaper = wallpaper;
    }
}
