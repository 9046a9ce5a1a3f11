package app.core;

/**
 * A group item that can be selected.
 */
public class SelectableItem extends GroupItem {
    /**
     * Adds nothing to GroupItem, and the id goes to it unchanged.
     */
    public SelectableItem(long id) {
        super(id);
    }
}
