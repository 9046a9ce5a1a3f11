package app.core;

/** A web search engine: its id, the URL template a term is put into (one %s), name and icon. */
public final class SearchEngine {
    public final int id;
    public final String urlTemplate;
    public final int nameRes;
    public final int iconRes;
    /**
     * Boxed so it can be null where the engine has no icon color.
     */
    public final Integer iconColor;

    public SearchEngine(int id, String urlTemplate, int nameRes, int iconRes, Integer iconColor) {
        this.id = id;
        this.urlTemplate = urlTemplate;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.iconColor = iconColor;
    }
}
