package app.core;

import android.content.SharedPreferences;

/** The chosen web search engine (by id), the engines to choose from, and what runs once one is chosen. */
public final class SearchSuggestionSettings {
    /**
     * The preference key of the stored engine id. Renaming it drops the choice users already
     * saved.
     */
    public static final String KEY_ENGINE = "web_search_engine";
    public final PreferenceValue<Integer> selectedEngine;
    public final SearchEngines engineRegistry = new SearchEngines();
    /** Run after the user picked an engine in the chooser. */
    public Runnable onSelected;

    public SearchSuggestionSettings(SharedPreferences preferences) {
        // The default 0 picks the first engine, and get also falls back to the first engine for an
        // unknown id.
        this.selectedEngine = PreferenceValue.Companion.load(preferences, KEY_ENGINE, 0);
    }

    public SearchEngine getEngine() {
        return engineRegistry.get(selectedEngine.get());
    }
}
