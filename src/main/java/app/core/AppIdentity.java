package app.core;

import android.os.UserHandle;

/** The app a notification came from: its package name and the user profile it runs in. */
public final class AppIdentity {
    public final String name;
    public final UserHandle user;

    /**
     * The same package name can run under several user profiles; user tells them apart.
     */
    public AppIdentity(String name, UserHandle user) {
        this.name = name;
        this.user = user;
    }
}
