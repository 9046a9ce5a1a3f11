package app.core;

/**
 * A Shortcut row, all 26 columns; icon, iconNotBadged and the two colours are set after
 * construction, and the labels, time stamp and custom icon are changed in place before a rebuild
 * writes the row back.
 */
public final class ShortcutEntity {
    /**
     * Not final, so a replacement can take the stored row's id. Id 0 means not stored yet, and the
     * insert assigns one.
     */
    public int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final String shortcutId;
    public final String launchIntents;
    public final String categories;
    public String label;
    public String originalLabel;
    public NormalizedLabel normalizedLabel;
    public String sectionLabel;
    public final int flags;
    public final byte[] originalIcon;
    public long timeStamp;
    public final int type;
    public final int fallbackAppId;
    public final int appId;
    public final int usage;
    public final String iconRes;
    public String longLabel;
    public final int rank;
    /**
     * Null means no custom icon, stored as SQL NULL.
     */
    public Long customIconId;
    /**
     * These four are not constructor arguments. They stay null or 0 until set, and are written as
     * they stand.
     */
    public byte[] icon;
    public byte[] iconNotBadged;
    public int originalIconColor;
    public int iconColor;

    /**
     * The parameter order differs from the insert's column order: sectionLabel is eleventh here
     * and last in the insert.
     */
    public ShortcutEntity(int id, String packageName, String className, long user, String shortcutId, String launchIntents, String categories, String label, String originalLabel, NormalizedLabel normalizedLabel, String sectionLabel, int flags, byte[] originalIcon, long timeStamp, int type, int fallbackAppId, int appId, int usage, String iconRes, String longLabel, int rank, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.categories = categories;
        this.label = label;
        this.originalLabel = originalLabel;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.originalIcon = originalIcon;
        this.timeStamp = timeStamp;
        this.type = type;
        this.fallbackAppId = fallbackAppId;
        this.appId = appId;
        this.usage = usage;
        this.iconRes = iconRes;
        this.longLabel = longLabel;
        this.rank = rank;
        this.customIconId = customIconId;
    }
}
