package app.core;

/**
 * An item the launcher lists under a label: its kind (what it stands for, e.g. the key it is
 * renamed under) and the label shown for it.
 */
public abstract class LabeledValue {
    public final Object kind;
    public final String label;

    /**
     * Protected, so only subclasses build an item. Kind and label are stored as given and never
     * change.
     */
    protected LabeledValue(Object kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    /*
     * What the options sheet may offer for the item; a plain item offers none of them, and the
     * kinds of item that allow one say so.
     */

    /** Whether the item's pop-up can be edited. */
    public boolean canEditPopUp() {
        // Each answer here is false; a kind of item that allows the action overrides the method to
        // return true.
        return false;
    }

    /** Whether the item's icon can be changed. */
    public boolean canEditIcon() {
        return false;
    }

    /** Whether the item can be renamed. */
    public boolean canRename() {
        // Same rule as above: false unless a subclass overrides it.
        return false;
    }
}
