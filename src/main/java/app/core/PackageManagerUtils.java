package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * PackageManager queries.
 */
public final class PackageManagerUtils {
    private PackageManagerUtils() {
    }

    /** The activities answering intent, with no flags; defaultsMask is the Kotlin default-argument mask of the call. */
    public static List<ResolveInfo> queryIntentActivities(PackageManager packageManager, Intent intent, int defaultsMask) {
        // Flags 0 means results aren't limited to CATEGORY_DEFAULT activities, as
        // MATCH_DEFAULT_ONLY would do.
        return packageManager.queryIntentActivities(intent, 0);
    }
}
