package app.core;

/**
 * A value handed to an {@link Owner}'s handler, kept until the handler has answered.
 */
public final class PendingResult {
    public final Object value;

    public PendingResult(Object value) {
        this.value = value;
    }
}
