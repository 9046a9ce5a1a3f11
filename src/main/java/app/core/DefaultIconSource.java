package app.core;

import android.content.Context;
import android.content.pm.PackageManager;


/**
 * App icons from the package manager; an app that is gone has none (null).
 */
public final class DefaultIconSource {
    private final Context context;

    public DefaultIconSource(Context context) {
        this.context = context;
    }

    /** The item's icon; badged gives the work-profile badged icon. Completes without suspending (continuation: the caller's, unused). */
    public Object loadIcon(LauncherAppItem item, boolean badged, Object continuation) {
        PackageManager pm = context.getPackageManager();
        try {
            // An uninstalled component makes this throw NameNotFoundException, which ends in a
            // null icon below.
            android.graphics.drawable.Drawable icon = pm.getActivityIcon(item.component);
            // The badge is for the user this process runs as.
            return badged ? pm.getUserBadgedIcon(icon, android.os.Process.myUserHandle()) : icon;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
