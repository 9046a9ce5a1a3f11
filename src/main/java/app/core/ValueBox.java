package app.core;

/**
 * A value handed on in a box.
 */
public final class ValueBox {
    /**
     * Held as given, null included.
     */
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
