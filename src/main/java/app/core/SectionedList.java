package app.core;

/**
 * The items of a list in two parts: the primary items first, then, if present, the secondary
 * items from secondaryStart to secondaryEnd.
 */
public final class SectionedList {
    public final Object[] primaryItems;
    public final int primaryCount;
    public final Object[] secondaryItems;
    public final int secondaryStart;
    public final int secondaryEnd;
    /** The number of primary items when there are no secondary ones. */
    public final int totalCount;

    public SectionedList(Object[] primaryItems, int primaryCount, Object[] secondaryItems, int secondaryStart, int secondaryEnd) {
        this.primaryItems = primaryItems;
        this.primaryCount = primaryCount;
        this.secondaryItems = secondaryItems;
        this.secondaryStart = secondaryStart;
        this.secondaryEnd = secondaryEnd;
        // totalCount is primaryCount whatever the secondary range holds. For example, 3 primary
        // items and secondary 2 to 5 still give 3.
        this.totalCount = primaryCount;
    }

    /** The index of item in items from from (inclusive) to to (exclusive), or -1. */
    public final int indexOf(Object item, Object[] items, int from, int to, int flags) {
        for (int i = from; i < to; i++) {
            // Compares with equals, so an equal but distinct object matches, and a null item
            // matches the first null slot.
            if (items[i] == null ? item == null : items[i].equals(item)) {
                return i;
            }
        }
        return -1;
    }
}
