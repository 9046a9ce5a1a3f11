package app.core;

/**
 * The kind of one row in the help dialog, as HelpItemType names them: 1 a category, 0 an item.
 */
public final class ItemKind {
    /**
     * 1 is a category row and 0 an item row; no other value is named.
     */
    public final int value;

    public ItemKind(int value) {
        this.value = value;
    }
}
