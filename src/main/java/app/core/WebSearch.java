package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * Web search from the toolbar's query: the published query is kept as a search with the chosen
 * engine's URL (ActionDispatcher2 cases 8 and 9). search opens it; the first time, the privacy
 * dialog (case 10) asks first, and on OK the engine chooser (case 11) lets the user pick the engine.
 */
public final class WebSearch {
    public final Context context;
    public final SearchSuggestionSettings settings;
    public final WebSuggestionsToggle toggle;
    public SearchSuggestion current;

    public WebSearch(Context context, SharedPreferences preferences) {
        this.context = context;
        this.settings = new SearchSuggestionSettings(preferences);
        this.toggle = new WebSuggestionsToggle(preferences);
        // Agreeing in the privacy dialog opens the engine chooser, and picking an engine then runs
        // the search.
        toggle.onEnabled = this::showEngineChooser;
        settings.onSelected = this::search;
    }

    /** Follows the published query of owner's toolbar. */
    public static WebSearch attach(Context context, SharedPreferences preferences, LifecycleOwner owner,
            LiveData<String> query) {
        WebSearch webSearch = new WebSearch(context, preferences);
        // Observed with owner's lifecycle, so queries stop arriving once owner is destroyed.
        query.observe(owner, webSearch::onQuery);
        return webSearch;
    }

    /** A query that differs from the kept one (ignoring case) becomes the new search. */
    public void onQuery(String query) {
        // Case 8 compares with the kept search, which may be null; only a differing query is
        // rebuilt with the current engine.
        if ((Boolean) new ActionDispatcher2(8, current).invoke(query)) {
            current = (SearchSuggestion) new ActionDispatcher2(9, settings.getEngine()).invoke(query);
        }
    }

    /** Opens the kept search with the chosen engine; asks with the privacy dialog first while disabled. */
    public void search() {
        // A blank or missing query does nothing, not even the privacy dialog.
        if (current == null || current.query.trim().isEmpty()) {
            return;
        }
        // On first use the dialog asks, and the search waits until an engine is picked.
        if (!toggle.enabled.get()) {
            SettingsDialog dialog = new SettingsDialog(context);
            new ActionDispatcher2(10, toggle).invoke(dialog);
            dialog.show();
            return;
        }
        // Rebuilt because the engine may have changed since the query arrived.
        current = (SearchSuggestion) new ActionDispatcher2(9, settings.getEngine()).invoke(current.query);
        HelpItemFactory.openUrl(context, current.url);
    }

    public OptionsSheet showEngineChooser() {
        OptionsSheet sheet = new OptionsSheet(context);
        new ActionDispatcher2(11, settings).invoke(sheet);
        sheet.show();
        return sheet;
    }
}
