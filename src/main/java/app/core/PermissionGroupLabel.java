package app.core;

import android.graphics.drawable.Drawable;

/** A permission group's icon (null when unknown) and label. */
public final class PermissionGroupLabel {
    public final Drawable icon;
    public final CharSequence label;

    public PermissionGroupLabel(Drawable icon, CharSequence label) {
        this.icon = icon;
        this.label = label;
    }
}
