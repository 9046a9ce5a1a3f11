package app.core;

/**
 * One row of an options list: the key of its action, a list-wide id, its view type, and the title
 * and tag it shows, which can change after the row is built.
 */
public class LabeledItem {
    public final Enum key;
    public final long id;
    public final int viewType;
    /**
     * Not final: title and tag can be set after the row is built, and LauncherItem.bind reads
     * title each time it runs.
     */
    public String title;
    public String tag;

    public LabeledItem(Enum key, long id, int viewType) {
        this.key = key;
        this.id = id;
        this.viewType = viewType;
    }
}
