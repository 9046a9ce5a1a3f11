package app.core;

/**
 * Something that a block asks to reset itself.
 */
public interface Resettable {
    /**
     * Called when a block asks for a reset; each implementation defines what is reset.
     */
    void reset();
}
