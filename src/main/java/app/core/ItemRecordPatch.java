package app.core;

/**
 * The changeable columns of one App row (flags, icon bytes and custom icon), written by id.
 */
public final class ItemRecordPatch {
    public final int id;
    public final int flags;
    public final byte[] iconData;
    /**
     * A null iconRef writes SQL NULL into custom_icon_id; id only picks the row.
     */
    public final Long iconRef;

    public ItemRecordPatch(int id, int flags, byte[] iconData, Long iconRef) {
        this.id = id;
        this.flags = flags;
        this.iconData = iconData;
        this.iconRef = iconRef;
    }
}
