package app.core;

/**
 * A row of the Feed table: the item at itemIndex of the feed group (id, type).
 */
public final class FeedRow {
    public final int id;
    public final int type;
    public final int itemId;
    public final int itemType;
    /**
     * The item's position within its feed group (id, type).
     */
    public final int itemIndex;
    public final int flags;
    public final long uploadTimestamp;

    /**
     * Stores the values as given; nothing is checked.
     */
    public FeedRow(int id, int type, int itemId, int itemType, int itemIndex, int flags, long uploadTimestamp) {
        this.id = id;
        this.type = type;
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemIndex = itemIndex;
        this.flags = flags;
        this.uploadTimestamp = uploadTimestamp;
    }
}
