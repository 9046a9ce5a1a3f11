package app.core;

/**
 * A row of the AppUseId table: the id that usage sessions use for an app's package; id 0 lets
 * the database pick one.
 */
public final class LinkRecord {
    public final int internalId;
    public final String packageName;

    /**
     * An internalId of 0 means no id yet; the DAO's nullif turns it into NULL.
     */
    public LinkRecord(int internalId, String packageName) {
        this.internalId = internalId;
        this.packageName = packageName;
    }
}
