package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Finds the icon packs installed on the device.
 */
public interface IconPackRepository {
    /**
     * The context packs are looked up in; loadIconPack takes its own PackageManager.
     */
    Context getContext();

    /** The entry of the pack in this package, or null where it can't be loaded. */
    IconPackEntry loadIconPack(String packageName, PackageManager packageManager);
}
