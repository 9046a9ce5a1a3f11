package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * This app's package, version and the package that installed it, read from the package manager.
 */
public final class InstallInfo {
    public final String packageName;
    public final String versionName;
    public final long versionCode;
    public final String installerPackage;

    public InstallInfo(Context context) {
        packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo info;
        try {
            info = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        versionName = info.versionName;
        versionCode = info.getLongVersionCode();
        installerPackage = packageManager.getInstallerPackageName(packageName);
    }
}
