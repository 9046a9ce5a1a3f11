package app.core;

/**
 * A selection to put back: the model and the entries it held.
 */
public final class SelectionRestore {
    public final SelectionModel selection;
    /**
     * The given Iterable is kept, not copied.
     */
    public final Iterable entries;

    public SelectionRestore(SelectionModel selection, Iterable entries) {
        this.selection = selection;
        this.entries = entries;
    }
}
