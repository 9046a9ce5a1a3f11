package app.core;

/**
 * The pro screen option's title and summary.
 */
public final class ProScreenText {
    /**
     * Both are fixed at construction, and nothing here checks them for null.
     */
    public final String title;
    public final String summary;

    public ProScreenText(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }
}
