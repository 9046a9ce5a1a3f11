package app.core;

import android.app.WallpaperManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Wallpaper colour calls of API 27 and later.
 */
public final class WallpaperColorsCompat {
    private WallpaperColorsCompat() {
    }

    /** Registers the listener, called on the main thread. */
    public static void addListener(WallpaperManager wallpaperManager, WallpaperManager.OnColorsChangedListener listener) {
        // The main-looper handler makes onColorsChanged run on the main thread, whatever thread
        // registers the listener.
        wallpaperManager.addOnColorsChangedListener(listener, new Handler(Looper.getMainLooper()));
    }
}
