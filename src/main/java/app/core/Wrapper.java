package app.core;

/**
 * Holds one Payload.
 */
public final class Wrapper {
    /**
     * Set once at construction and never replaced.
     */
    public final Payload payload;

    public Wrapper(Payload payload) {
        this.payload = payload;
    }
}
