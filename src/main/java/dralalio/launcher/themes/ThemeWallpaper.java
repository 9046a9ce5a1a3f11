package dralalio.launcher.themes;

/**
 * A theme's wallpaper.
 */
public abstract sealed class ThemeWallpaper {
    /**
     * Private, so only the nested classes below can extend it.
     */
    private ThemeWallpaper() {
    }

    /** A wallpaper of a collection: its category, its key and the credited artist, or null. */
    public static final class WallpaperCollection extends ThemeWallpaper {
        public final String category;
        public final String key;
        /**
         * May be null when no artist is credited.
         */
        public final ThemeArtists artist;

        public WallpaperCollection(String category, String key, ThemeArtists artist) {
            this.category = category;
            this.key = key;
            this.artist = artist;
        }
    }

    /** A wallpaper the app holds itself: source is the data an image request loads. */
    public static final class Embedded extends ThemeWallpaper {
        public final Object source;

        public Embedded(Object source) {
            this.source = source;
        }
    }
}
