package app.core;

/**
 * A placed app widget, by its id: whether its app has an info screen, whether it only holds a
 * place, and whether it is shown in the feed.
 */
public final class WidgetItem extends LabeledValue {
    public final int appWidgetId;
    public final boolean hasAppInfo;
    public final boolean placeholder;
    public final boolean inFeed;

    public WidgetItem(String label, int appWidgetId, boolean hasAppInfo, boolean placeholder, boolean inFeed) {
        // The widget id is passed on as the LabeledValue's value as well as kept in appWidgetId,
        // so both always hold the same number.
        super(appWidgetId, label);
        this.appWidgetId = appWidgetId;
        this.hasAppInfo = hasAppInfo;
        this.placeholder = placeholder;
        this.inFeed = inFeed;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }

    public boolean isInFeed() {
        return inFeed;
    }
}
