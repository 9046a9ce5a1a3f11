package dralalio.launcher.theming.wallpapers;

/**
 * The manifest of a wallpaper collection: the wallpapers it lists.
 */
public final class WallpaperCollectionManifest {
    public static final Companion Companion = new Companion();

    /** Serialization companion; callers only load it. */
    public static final class Companion {
        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {
        }
    }
}
