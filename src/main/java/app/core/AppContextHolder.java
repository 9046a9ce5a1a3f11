package app.core;

/** Registry component passed to SesameIntegration, which does not keep it; it holds the listeners registered with it. */
public final class AppContextHolder {
    private final ListenerSet<Object> listeners = new ListenerSet<>();

    public final void register(Object listener) {
        listeners.register(listener);
    }
}
