package app.core;

/**
 * Registry component built by ProviderFactory 25; it takes no dependencies. SwitchTask 5 binds it
 * as the AppContextHolder and the WindowInsetsHelper.
 */
public final class ClipboardHelper implements AppContextHolder, WindowInsetsHelper {
    /**
     * Registrations go to this ListenerSet; the class keeps no other state.
     */
    private final ListenerSet<Object> listeners = new ListenerSet<>();

    @Override
    public final void register(Object listener) {
        listeners.register(listener);
    }
}
