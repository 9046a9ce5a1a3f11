package app.core;

/** A change to a stored shortcut row: kind 2 deletes the row rowId. */
public final class ShortcutAction {
    /**
     * The Shortcut table's id, as bound to the DELETE in ShortcutChangeCollector.
     */
    public final int rowId;
    public final int kind;

    public ShortcutAction(int rowId, int kind) {
        this.rowId = rowId;
        this.kind = kind;
    }
}
