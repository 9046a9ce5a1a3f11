package app.core;

/**
 * Hands out the dispatchers that list loads run on.
 */
public final class Dispatcher {
    /** The token that DispatcherBootstrap registered when it was loaded. */
    public static volatile DispatchToken token;

    /** The Dispatchers the loads take their IO dispatcher from. */
    public final Object scope;

    public Dispatcher(Object scope) {
        this.scope = scope;
    }

    public static void register(DispatchToken dispatchToken) {
        // A later registration replaces the earlier token. Because the field is volatile, a read
        // on any thread sees the latest one.
        token = dispatchToken;
    }
}
