package app.core;

/**
 * A Widget row; alignment is set after construction.
 */
public final class WidgetEntity {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final long timestamp;
    public final int widgetId;
    public final String label;
    public final NormalizedLabel normalizedLabel;
    public final String sectionLabel;
    public final int width;
    public final int height;
    public final int flags;
    /**
     * The only mutable field and not a constructor argument, so it holds 0 until a caller assigns
     * it after the row is built.
     */
    public int alignment;

    /**
     * All other fields are fixed here; the constructor stores references as given and checks none
     * of them.
     */
    public WidgetEntity(int id, String packageName, String className, long user, long timestamp, int widgetId, String label, NormalizedLabel normalizedLabel, String sectionLabel, int width, int height, int flags) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.timestamp = timestamp;
        this.widgetId = widgetId;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }
}
