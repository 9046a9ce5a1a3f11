package app.core;

/**
 * The columns of a pinned Shortcut row (flags bit 2) that the launcher lists.
 */
public final class PinnedShortcut {
    public final int id;
    public final String packageName;
    public final String className;
    public final long userSerial;
    public final String shortcutId;
    public final String launchIntents;
    public final String label;
    public final NormalizedLabel normalizedLabel;
    public final String sectionLabel;
    public final int flags;
    public final int type;
    public final int usage;
    public final Long customIconId;

    public PinnedShortcut(int id, String packageName, String className, long userSerial, String shortcutId, String launchIntents, String label, NormalizedLabel normalizedLabel, String sectionLabel, int flags, int type, int usage, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.userSerial = userSerial;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.type = type;
        this.usage = usage;
        this.customIconId = customIconId;
    }
}
