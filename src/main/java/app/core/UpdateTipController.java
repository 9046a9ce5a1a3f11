package app.core;

import android.content.SharedPreferences;

/** The optional-update tip: the version whose tip was dismissed is stored, so it shows no more. */
public final class UpdateTipController {
    /**
     * Changing this key loses every dismissal already stored.
     */
    public static final String KEY_DISMISSED_VERSION = "dismissed_update_tip_version";
    public final PreferenceValue<Integer> dismissedVersion;

    public UpdateTipController(SharedPreferences preferences) {
        // Reads 0 when no dismissal has been stored yet.
        this.dismissedVersion = PreferenceValue.Companion.load(preferences, KEY_DISMISSED_VERSION, 0);
    }
}
