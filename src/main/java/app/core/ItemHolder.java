package app.core;

/**
 * Holds the list item that a view is made for.
 */
public final class ItemHolder {
    /**
     * Final: a holder stays with one item, so a new item needs a new holder.
     */
    public final ListItem item;

    public ItemHolder(ListItem item) {
        this.item = item;
    }
}
