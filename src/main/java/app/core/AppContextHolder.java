package app.core;

/**
 * The app context holder that SesameIntegration and ScreenPresenter receive from the registry;
 * ClipboardHelper is bound as it (SwitchTask 5).
 */
public interface AppContextHolder {
}
