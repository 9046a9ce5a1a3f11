package dralalio.launcher.theming.wallpapers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * One wallpaper of a collection's manifest. (Owned by h23; this is only what ValueProvider needs.)
 */
public final class WallpaperInfo {
    public WallpaperInfo() {
    }

    /** Writes and reads the value as a structure with no elements. */
    public static final class $serializer {
        public static final KSerializer INSTANCE = new ObjectSerializer("dralalio.launcher.theming.wallpapers.WallpaperInfo", new WallpaperInfo());

        private $serializer() {
        }
    }
}
