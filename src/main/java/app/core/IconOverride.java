package app.core;

/**
 * A CustomIcon row: iconRef is its id, which App and Shortcut rows point at through
 * custom_icon_id; key is the item it belongs to.
 */
public final class IconOverride {
    /**
     * Boxed so it can be null; the DAO then binds NULL for the id column.
     */
    public final Long iconRef;
    public final int itemId;
    public final int itemType;
    public final int flags;
    public final String sourceIppn;
    public final String iconPackageName;
    public final String iconResourceName;
    public final String launcherIppn;
    public final long timestamp;
    public final String iconClassName;
    public final ItemKey key;

    public IconOverride(Long iconRef, int itemId, int itemType, int flags, String sourceIppn, String iconPackageName, String iconResourceName, String launcherIppn, long timestamp, String iconClassName) {
        this.iconRef = iconRef;
        this.itemId = itemId;
        this.itemType = itemType;
        this.flags = flags;
        this.sourceIppn = sourceIppn;
        this.iconPackageName = iconPackageName;
        this.iconResourceName = iconResourceName;
        this.launcherIppn = launcherIppn;
        this.timestamp = timestamp;
        this.iconClassName = iconClassName;
        // Derived once from the two final fields, so it always matches them. Example: itemId 5 and
        // itemType 1 give ItemKey(5, 1).
        this.key = new ItemKey(itemId, itemType);
    }
}
