package app.core;

/**
 * An item the launcher lists under a label: its kind (what it stands for, e.g. the key it is
 * renamed under) and the label shown for it.
 */
public abstract class LabeledValue {
    public final Object kind;
    public final String label;

    protected LabeledValue(Object kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    /** Whether the item's pop-up can be edited; items that have one say so. */
    public boolean canEditPopUp() {
        return false;
    }
}
