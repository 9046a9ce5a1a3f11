package app.core;

/**
 * A named entry of a list: a widget stack's element, or a configuration saved under its name.
 */
public final class Entry {
    /**
     * The same name is shown and used as the saved key.
     */
    public final String name;

    public Entry(String name) {
        this.name = name;
    }
}
