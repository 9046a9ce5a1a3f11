package app.core;

/**
 * The base component that composites start from.
 */
public final class Components implements Component {
    public static final Components BASE = new Components();

    /**
     * Private, so BASE is the only instance and can be compared by identity.
     */
    private Components() {
    }
}
