package app.core;

import android.os.UserHandle;

/**
 * The drawer's entry of one user profile: the profile, the serial number its rows are stored
 * under, the entry's label, the package it belongs to, and whether it carries the profile's toggle.
 */
public final class ProfileItem {
    public final UserHandle user;
    /**
     * The UserManager serial of user; -1 when the handle is no known profile.
     */
    public final long serial;
    public final String label;
    public final String packageName;
    public final boolean toggle;

    public ProfileItem(UserHandle user, long serial, String label, String packageName, boolean toggle) {
        this.user = user;
        this.serial = serial;
        this.label = label;
        this.packageName = packageName;
        this.toggle = toggle;
    }
}
