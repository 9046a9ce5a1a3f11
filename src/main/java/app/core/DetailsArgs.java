package app.core;

/**
 * What an options sheet is opened for: the item whose options it lists.
 */
public class DetailsArgs {
    public final LabeledValue item;

    public DetailsArgs(LabeledValue item) {
        this.item = item;
    }

    /**
     * Final, so subclasses cannot change what this getter returns.
     */
    public final LabeledValue getItem() {
        return item;
    }
}
