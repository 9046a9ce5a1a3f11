package app.core;

/**
 * A named label, such as the name of a client feature.
 */
public final class Label {
    /**
     * The name is kept as given; nothing here checks or changes it.
     */
    public final String name;

    public Label(String name) {
        this.name = name;
    }
}
