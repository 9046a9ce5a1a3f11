package app.core;

/**
 * Setters of a preference row's key and persistence.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static void setKey(PreferenceScreen screen, String key) {
        screen.key = key;
    }

    /** The view a wallpaper row's image opens from. */
    public static void bindView(PreviewScreen screen, android.widget.ImageView view) {
        screen.sharedView = view;
    }

    /** Whether the row's value is persisted under its key. */
    public static void invoke(PreferenceScreen screen, boolean persistent) {
        screen.persistent = persistent;
    }
}
