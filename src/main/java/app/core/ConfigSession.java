package app.core;

/** A configuration's session: the dispatcher values are handed on through, and the target configs apply to. */
public final class ConfigSession {
    public final CallbackDispatcher dispatcher;
    public final Object target;

    /**
     * Both are stored as passed, without null checks or copies.
     */
    public ConfigSession(CallbackDispatcher dispatcher, Object target) {
        this.dispatcher = dispatcher;
        this.target = target;
    }
}
