package app.core;

/**
 * A format part whose number is written with its sign (the offset's hours carry the offset's sign).
 */
public final class NestedWrapper {
    public final ListenerWrapper inner;

    public NestedWrapper(ListenerWrapper inner) {
        this.inner = inner;
    }
}
