package app.core;

import java.util.Arrays;
import java.util.List;

import dralalio.launcher.R;

/** The web search engines offered, in the order the chooser lists them; the first is the default. */
public final class SearchEngines {
    /**
     * Ids must stay unique and stable, since the chosen engine is stored by id. Each URL holds one
     * %s placeholder.
     */
    public final List<SearchEngine> engines = Arrays.asList(
            new SearchEngine(0, "https://www.google.com/search?q=%s", R.string.search_engine_google, R.drawable.ic_ip_act_search, null),
            new SearchEngine(1, "https://duckduckgo.com/?q=%s", R.string.search_engine_duckduckgo, R.drawable.ic_ip_act_search, null),
            new SearchEngine(2, "https://www.bing.com/search?q=%s", R.string.search_engine_bing, R.drawable.ic_ip_act_search, null));

    /** The engine of id, or the first where none has it. */
    public SearchEngine get(int id) {
        for (SearchEngine engine : engines) {
            if (engine.id == id) {
                return engine;
            }
        }
        return engines.get(0);
    }
}
