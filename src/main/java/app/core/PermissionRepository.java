package app.core;

import android.content.pm.PackageManager;

/** Permission groups as the package manager describes them, and the icon screen their entries use. */
public final class PermissionRepository {
    public final PackageManager packageManager;
    public final IconCache screen;

    public PermissionRepository(PackageManager packageManager, IconCache screen) {
        this.packageManager = packageManager;
        this.screen = screen;
    }
}
