package app.core;

/**
 * Something that a block asks to refresh itself.
 */
public interface Refreshable {
    /**
     * Takes no arguments and returns nothing; whatever it throws goes to the caller.
     */
    void refresh();
}
