package app.core;

/**
 * The key of an item row by id and type (0 an App row, 2 a Shortcut row), as CustomIcon stores it
 * in item_id and item_type.
 */
public final class ItemKey {
    public final int id;
    public final int type;

    public ItemKey(int id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemKey)) {
            return false;
        }
        ItemKey key = (ItemKey) other;
        return id == key.id && type == key.type;
    }

    @Override
    public int hashCode() {
        // This matches equals, since both use only id and type; id 4 and type 2 hash to 4 * 31 + 2
        // = 126.
        return id * 31 + type;
    }

    @Override
    public String toString() {
        return "ItemKey(id=" + id + ", type=" + type + ")";
    }
}
