package app.core;

/** A package whose shortcuts are synced: the serial number of its user and its name. */
public final class PackageEntry {
    /**
     * id holds the user's serial number, not a row id.
     */
    public final long id;
    public final String packageName;

    public PackageEntry(long id, String packageName) {
        this.id = id;
        this.packageName = packageName;
    }
}
