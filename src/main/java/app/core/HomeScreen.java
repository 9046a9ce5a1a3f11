package app.core;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

/** The registry's HomeScreenState: the device's user profiles, and the window event cache. */
public final class HomeScreen implements HomeScreenState {
    public final Context context;
    public final WindowEventListener cache;

    public HomeScreen(Context context, WindowEventListener cache) {
        this.context = context;
        this.cache = cache;
    }

    @Override
    public final List<UserHandle> getUserHandles() {
        return context.getSystemService(UserManager.class).getUserProfiles();
    }

    public final WindowEventListener getCache() {
        return cache;
    }
}
