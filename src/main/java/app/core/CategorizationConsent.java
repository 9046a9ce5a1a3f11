package app.core;

import android.content.SharedPreferences;

/**
 * The user's answer to app categorization (the installed apps' package names are categorized
 * remotely), stored.
 */
public final class CategorizationConsent {
    public static final String KEY_CONSENT = "dralalio.launcher.key.APP_CATEGORIZATION_CONSENT";

    public final SharedPreferences prefs;

    public CategorizationConsent(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void answer(boolean allowed) {
        // apply() saves in the background; isAllowed sees the answer at once.
        prefs.edit().putBoolean(KEY_CONSENT, allowed).apply();
    }

    public boolean isAllowed() {
        // An unanswered prompt reads as false, the same as a refusal.
        return prefs.getBoolean(KEY_CONSENT, false);
    }
}
