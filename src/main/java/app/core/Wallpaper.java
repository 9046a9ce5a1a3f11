package app.core;

import android.net.Uri;

/**
 * A wallpaper of the gallery: its image.
 */
public final class Wallpaper {
    /**
     * The image's Uri, kept as given.
     */
    public final Uri source;

    public Wallpaper(Uri source) {
        this.source = source;
    }
}
