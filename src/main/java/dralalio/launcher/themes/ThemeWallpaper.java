package dralalio.launcher.themes;

/**
 * A theme's wallpaper.
 */
public abstract class ThemeWallpaper {
    private ThemeWallpaper() {
    }

    /** A wallpaper of a collection: its category, its key and the credited artist, or null. */
    public static final class WallpaperCollection extends ThemeWallpaper {
        public final String category;
        public final String key;
        public final ThemeArtists artist;

        public WallpaperCollection(String category, String key, ThemeArtists artist) {
            this.category = category;
            this.key = key;
            this.artist = artist;
        }
    }
}
