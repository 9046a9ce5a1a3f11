package app.core;

/**
 * An options sheet opened for a child item from its parent's pop-up.
 */
public final class ChildDetailsArgs extends DetailsArgs {
    public final LabeledValue parent;

    public ChildDetailsArgs(LabeledValue item, LabeledValue parent) {
        // The sheet's own item goes to the base; parent is kept beside it.
        super(item);
        this.parent = parent;
    }
}
