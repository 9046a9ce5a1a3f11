package app.core;

import java.util.List;

/**
 * A group of items and its packed position: the index in the low 24 bits, the section in the
 * high 8.
 */
public final class ItemGroup {
    public final List<GroupItem> items;
    /**
     * For example, section 2 and index 5 pack as (2 << 24) | 5 = 33554437.
     */
    public final int packedPosition;

    public ItemGroup(List<GroupItem> items, int packedPosition) {
        this.items = items;
        this.packedPosition = packedPosition;
    }
}
