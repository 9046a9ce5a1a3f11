package app.core;

import android.content.SharedPreferences;

/** Whether web search is enabled: the user agreed to the privacy dialog; then onEnabled runs. */
public final class WebSuggestionsToggle {
    public static final String KEY_ENABLED = "web_search_suggestions_enabled";
    public final PreferenceValue<Boolean> enabled;
    public Runnable onEnabled;

    public WebSuggestionsToggle(SharedPreferences preferences) {
        // Defaults to false, so every install starts with the privacy dialog.
        this.enabled = PreferenceValue.Companion.loadBoolean(preferences, KEY_ENABLED, false);
    }

    public void enable() {
        // Stored before onEnabled runs, so the search it leads to already sees web search enabled.
        enabled.set(true);
        if (onEnabled != null) {
            onEnabled.run();
        }
    }
}
