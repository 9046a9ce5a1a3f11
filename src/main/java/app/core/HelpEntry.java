package app.core;

/**
 * An entry that opens the help dialog of factory.
 */
public final class HelpEntry {
    /**
     * Holds the factory it is given, so the dialog opens on that factory's context.
     */
    public final HelpItemFactory factory;

    public HelpEntry(HelpItemFactory factory) {
        this.factory = factory;
    }
}
