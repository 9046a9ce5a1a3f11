package app.core;

import android.content.res.Resources;

/** An installed package's resources (an icon pack's drawables are looked up in them by name). */
public final class PackageResources {
    public final Resources resources;
    public final String packageName;

    public PackageResources(Resources resources, String packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }
}
