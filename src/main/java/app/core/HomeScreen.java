package app.core;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

/** The registry's HomeScreenState: the device's user profiles, read through the UserManager. */
public final class HomeScreen extends ProfileManager {
    public final Context context;
    public final UserManager cache;

    public HomeScreen(Context context) {
        super(context.getSystemService(UserManager.class));
        this.context = context;
        this.cache = context.getSystemService(UserManager.class);
    }

    @Override
    public final List<UserHandle> getUserHandles() {
        return cache.getUserProfiles();
    }

    /** The device's user profiles, in a list of their own. */
    public final java.util.ArrayList<UserHandle> getUsers() {
        return new java.util.ArrayList<>(getUserHandles());
    }

    /** The user profile with the given serial number, or null when there is none. */
    public final UserHandle getUserHandle(long serialNumber) {
        return cache.getUserForSerialNumber(serialNumber);
    }

    public final UserManager getCache() {
        return cache;
    }
}
