package app.core;

import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import kotlin.jvm.functions.Function1;

/**
 * The device's user profiles by id: a profile's id is its serial number in the UserManager, and -1
 * stands for a user handle that is no known profile.
 */
public abstract class ProfileManager implements HomeScreenState {
    public final UserManager users;
    /** The id of the profile this app runs in. */
    public final long currentProfileId;
    /** Accepts the user handles that are profiles of this device (and anything not a user handle). */
    public final Function1 profileFilter;

    protected ProfileManager(UserManager users) {
        this.users = users;
        // Read once, so this stays fixed for the manager's whole life.
        this.currentProfileId = users.getSerialNumberForUser(Process.myUserHandle());
        // Anything that is not a UserHandle passes; a handle passes only if the UserManager knows
        // its serial.
        this.profileFilter = item -> !(item instanceof UserHandle) || getProfileId((UserHandle) item) != -1L;
    }

    public final long getProfileId(UserHandle user) {
        // -1 when user is no profile on this device.
        return users.getSerialNumberForUser(user);
    }
}
