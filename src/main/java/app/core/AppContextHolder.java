package app.core;

/** Registry component passed to SesameIntegration, which does not keep it; it holds the listeners registered with it. */
public final class AppContextHolder {
    private final ListenerSet<SesameAppListener> listeners = new ListenerSet<>();

    public final void register(SesameAppListener listener) {
        listeners.register(listener);
    }
}
