package app.core;

/**
 * A captured value handed to a callback.
 */
public final class Lambda {
    public final Object value;

    /**
     * The field is final, so a callback always sees the value captured here.
     */
    public Lambda(Object value) {
        this.value = value;
    }
}
