package app.core;

/** A web search for query, with the engine URL that runs it. */
public final class SearchSuggestion {
    /**
     * Both values are kept as given, and neither is checked for null.
     */
    public final String query;
    public final String url;

    public SearchSuggestion(String query, String url) {
        this.query = query;
        this.url = url;
    }
}
