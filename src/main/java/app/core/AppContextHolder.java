package app.core;

/**
 * The app context holder that SesameIntegration and ScreenPresenter receive from the registry;
 * ClipboardHelper is bound as it (SwitchTask 5). It holds the listeners registered with it.
 */
public interface AppContextHolder {
    void register(Object listener);
}
