package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The icon packs installed on the device, for IconPackLoader's list: a pack's entry has its
 * package name as id and its application label; a package that is not installed gives none.
 */
public final class InstalledIconPacks implements IconPackRepository {
    private final Context context;

    public InstalledIconPacks(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public IconPackEntry loadIconPack(String packageName, PackageManager packageManager) {
        ApplicationInfo info;
        try {
            info = packageManager.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return new IconPackEntry(packageName, info.loadLabel(packageManager).toString());
    }
}
