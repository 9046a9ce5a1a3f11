package app.core;

/**
 * A payload waiting to go to its sink once the answer comes.
 */
public final class PendingSubmit {
    public final Object sink;
    public final Object payload;

    public PendingSubmit(Object sink, Object payload) {
        this.sink = sink;
        this.payload = payload;
    }
}
