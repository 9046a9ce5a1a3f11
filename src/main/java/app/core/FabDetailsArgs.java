package app.core;

/**
 * An options sheet opened for the floating launcher button.
 */
public final class FabDetailsArgs extends DetailsArgs {

    public FabDetailsArgs(LabeledValue item) {
        // The sheet gets only the button's item, like any DetailsArgs.
        super(item);
    }
}
