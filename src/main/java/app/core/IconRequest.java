package app.core;

/**
 * A request for the icon of the given name.
 */
public final class IconRequest {
    /**
     * Stored as given, neither checked nor trimmed.
     */
    public final String name;

    public IconRequest(String name) {
        this.name = name;
    }
}
