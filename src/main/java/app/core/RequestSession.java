package app.core;

/** A request's session: the dispatcher it is handed on through. */
public final class RequestSession {
    /**
     * Set once at construction; the session hands requests on through it.
     */
    public final CallbackDispatcher dispatcher;

    public RequestSession(CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
