package app.core;

/**
 * The columns of a type 0 Shortcut row that identify it.
 */
public final class ShortcutSummary {
    public final int flags;
    public final long timeStamp;
    public final long user;
    public final String shortcutId;
    public final String packageName;

    /**
     * The values are stored as given and nothing is checked, so shortcutId and packageName may be
     * null.
     */
    public ShortcutSummary(int flags, long timeStamp, long user, String shortcutId, String packageName) {
        this.flags = flags;
        this.timeStamp = timeStamp;
        this.user = user;
        this.shortcutId = shortcutId;
        this.packageName = packageName;
    }
}
