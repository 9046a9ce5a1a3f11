package app.core;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

/** The registry's HomeScreenState: the device's user profiles, read through the UserManager. */
public final class UserProfiles extends ProfileManager {
    public final Context context;
    public final UserManager userManager;

    public UserProfiles(Context context) {
        // The superclass gets the same UserManager, looked up separately from the field.
        super(context.getSystemService(UserManager.class));
        this.context = context;
        this.userManager = context.getSystemService(UserManager.class);
    }

    @Override
    public final List<UserHandle> getUserHandles() {
        // Includes the calling user itself along with its associated profiles.
        return userManager.getUserProfiles();
    }

    /** The device's user profiles, in a list of their own. */
    public final java.util.ArrayList<UserHandle> getUsers() {
        // A fresh list, so callers may change it without touching the system's.
        return new java.util.ArrayList<>(getUserHandles());
    }

    /** The user profile with the given serial number, or null when there is none. */
    public final UserHandle getUserHandle(long serialNumber) {
        return userManager.getUserForSerialNumber(serialNumber);
    }

    public final UserManager getUserManager() {
        return userManager;
    }
}
