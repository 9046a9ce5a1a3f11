package app.core;

import android.content.SharedPreferences;

/**
 * The Pro prompt shown for a Pro feature: choosing the free version is stored, so it is not asked again.
 */
public final class ProPromptController {
    public static final String KEY_FREE_VERSION = "dralalio.launcher.key.PRO_PROMPT_FREE_VERSION";

    public final SharedPreferences prefs;

    public ProPromptController(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void useFreeVersion() {
        // Written with apply, so readers of these preferences see it at once while the disk write
        // follows later.
        prefs.edit().putBoolean(KEY_FREE_VERSION, true).apply();
    }
}
