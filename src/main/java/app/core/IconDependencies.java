package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What app records are built with: the context, the user profiles, the label forms, and the
 * package manager that icons are loaded from.
 */
public final class IconDependencies {
    public final Context context;
    public final UserProfiles profileSource;
    public final LabelProvider labelProvider;
    /**
     * A PackageManager; its icon lookups throw NameNotFoundException for a package that is no
     * longer installed.
     */
    public final PackageManager iconLoader;
    public final IconShapeSettings iconShaper;

    /**
     * Every field is stored as given; none is checked for null.
     */
    public IconDependencies(Context context, UserProfiles profileSource, LabelProvider labelProvider,
            PackageManager iconLoader, IconShapeSettings iconShaper) {
        this.context = context;
        this.profileSource = profileSource;
        this.labelProvider = labelProvider;
        this.iconLoader = iconLoader;
        this.iconShaper = iconShaper;
    }
}
