package app.core;

/**
 * The key of a Shortcut row by its package_name, shortcut_id and user columns.
 */
public final class ShortcutRef {
    private final String packageName;
    private final String shortcutId;
    /**
     * Matches the user column, which holds a user serial number, not a UserHandle.
     */
    private final long profileId;

    public ShortcutRef(String packageName, String shortcutId, long profileId) {
        this.packageName = packageName;
        this.shortcutId = shortcutId;
        this.profileId = profileId;
    }

    public String packageName() {
        return packageName;
    }

    public String shortcutId() {
        return shortcutId;
    }

    public long profileId() {
        return profileId;
    }
}
