package app.core;

import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;

/**
 * The launcher's model, registered in the startup registry and held by ConfigHolder3. The home
 * screen keeps the installed apps here, and the apps that match the search as its results.
 */
public final class LauncherModel {
    /** The installed launchable apps, as AppListLoader loaded them. */
    public List<AppEntry> apps = Collections.emptyList();
    /** The apps the last filter (AppSearchFilter.performFilter) kept. */
    public final MutableLiveData<List<AppEntry>> results = new MutableLiveData<>();
    /**
     * The signed-in user's data once a model holds it, else null; the registry builds a model per
     * lookup, so every model reads the one current user data.
     */
    private static volatile UserData userData;

    public UserData currentUserData() {
        // Null until some model has been given user data. The field is volatile, so a value set on
        // one thread is seen on others.
        return userData;
    }

    /** Makes the user data the model's current one. */
    public void setUserData(UserData userData) {
        // This writes the static field, so every model, including ones built later, reads this
        // value.
        LauncherModel.userData = userData;
    }
}
