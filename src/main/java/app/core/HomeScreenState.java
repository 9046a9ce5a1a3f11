package app.core;

import android.os.UserHandle;

import java.util.List;

/** The home screen's state as its users see it: the user profiles it shows apps for. */
public interface HomeScreenState {
    List<UserHandle> getUserHandles();
}
