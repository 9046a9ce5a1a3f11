package app.core;

import android.content.pm.ShortcutInfo;

/**
 * A pinned shortcut as LauncherApps reports it, with the serial number of its user.
 */
public final class ShortcutInfoWrapper {
    public final ShortcutInfo info;
    public final long userSerial;

    public ShortcutInfoWrapper(ShortcutInfo info, long userSerial) {
        this.info = info;
        this.userSerial = userSerial;
    }

    public long getUserSerial() {
        return userSerial;
    }

    public String getPackageName() {
        return info.getPackage();
    }

    /** The class of the activity that publishes the shortcut, or null. */
    public String getClassName() {
        // Null for a shortcut with no publishing activity.
        return info.getActivity() != null ? info.getActivity().getClassName() : null;
    }

    public String getShortLabel() {
        CharSequence label = info.getShortLabel();
        // Null when the shortcut has no short label.
        return label != null ? label.toString() : null;
    }

    public CharSequence getLabel() {
        // The long label, which may be null, unlike getShortLabel it is not turned into a String.
        return info.getLongLabel();
    }
}
