package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * A package's install data, or null where the package is not installed.
 */
public final class PackageLookup {
    private PackageLookup() {
    }

    public static PackageInfo find(PackageManager packageManager, String packageName) {
        try {
            // Flags 0 fetch basic info only; a missing package gives null instead of throwing.
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
