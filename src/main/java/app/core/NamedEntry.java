package app.core;

/**
 * An entry known by its name.
 */
public final class NamedEntry {
    public final String name;

    /**
     * The name is stored as given, with no check for null or empty.
     */
    public NamedEntry(String name) {
        this.name = name;
    }
}
