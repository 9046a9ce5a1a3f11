package app.core;

/**
 * Which shortcuts to list in rank order: those of a package for a user (its serial number).
 */
public final class SortOption {
    public final String packageName;
    /**
     * This is the user's serial number, not a UserHandle.
     */
    public final long user;

    public SortOption(String packageName, long user) {
        this.packageName = packageName;
        this.user = user;
    }
}
