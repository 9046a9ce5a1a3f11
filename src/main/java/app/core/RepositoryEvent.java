package app.core;

/**
 * An event posted to the app repository: its kind, a code within the kind, and an optional payload.
 */
public final class RepositoryEvent {
    public final int kind;
    public final int code;
    public final Object payload;

    /**
     * Nothing ties code to kind; payload may be null.
     */
    public RepositoryEvent(int kind, int code, Object payload) {
        this.kind = kind;
        this.code = code;
        this.payload = payload;
    }
}
