package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Number values read from the remote config. */
public final class HelpDialogHelper {
    private HelpDialogHelper() {
    }

    public static double getDouble(FirebaseRemoteConfig remoteConfig, String key) {
        return remoteConfig.getDouble(key);
    }
}
