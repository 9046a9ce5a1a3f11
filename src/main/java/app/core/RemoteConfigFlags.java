package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Switches read from the remote config. */
public final class RemoteConfigFlags {
    private RemoteConfigFlags() {
    }

    /** Whether the set-as-home texts and dialogs use their second ("_v2") version. */
    public static boolean isSetAsHomeV2(FirebaseRemoteConfig remoteConfig) {
        // False when the key has no value and no default is set, as Firebase Remote Config returns
        // false for a missing boolean.
        return remoteConfig.getBoolean("set_as_home_v2");
    }
}
