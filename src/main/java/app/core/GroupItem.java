package app.core;

/**
 * An item that belongs to a group, known by its id.
 */
public abstract class GroupItem {
    /**
     * Fixed at construction; the item is known by this id alone.
     */
    public final long id;

    protected GroupItem(long id) {
        this.id = id;
    }
}
