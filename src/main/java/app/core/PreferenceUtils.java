package app.core;

/**
 * Setters of a preference row's key and persistence.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static void setKey(PreferenceRow screen, String key) {
        screen.key = key;
    }

    /** The view a wallpaper row's image opens from. */
    public static void bindView(WallpaperRow screen, android.widget.ImageView view) {
        screen.sharedView = view;
    }

    /** Whether the row's value is persisted under its key. */
    public static void setPersistent(PreferenceRow screen, boolean persistent) {
        screen.persistent = persistent;
    }
}
