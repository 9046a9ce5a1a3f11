package app.core;

/**
 * The key an item is renamed under (an item's kind): the name it shows now. A new name given in
 * the rename dialog is stored when the dialog closes.
 */
public abstract class RenameableKey {
    /** The name the item shows now. */
    public String value;
    /** Whether a new name waits to be stored. */
    public boolean renamed;

    protected RenameableKey(String value) {
        this.value = value;
    }

    /** Makes name the item's name; it is stored when the rename dialog closes. */
    public void rename(String name) {
        value = name;
        renamed = true;
    }

    /** Stores the item's new name where its row is kept. */
    protected abstract void store(String name);

    /**
     * Clears the flag before storing, so repeated closes store once and a store that throws is not
     * retried on the next close.
     */
    public void onRenameDialogClosed() {
        if (renamed) {
            renamed = false;
            store(value);
        }
    }
}
