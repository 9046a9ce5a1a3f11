package app.core;

/** The token DispatcherBootstrap registers with the Dispatcher: its kind, as the bootstrap numbers it. */
public final class DispatchToken {
    public final int kind;

    /**
     * kind is final, so a different kind needs a new token.
     */
    public DispatchToken(int kind) {
        this.kind = kind;
    }
}
