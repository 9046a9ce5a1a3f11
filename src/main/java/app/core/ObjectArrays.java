package app.core;

/**
 * Shared object arrays.
 */
public final class ObjectArrays {
    /**
     * The default array, which is empty.
     */
    public static final Object[] DEFAULT = new Object[0];

    /**
     * Private, so the class only holds DEFAULT and is never instantiated.
     */
    private ObjectArrays() {
    }
}
