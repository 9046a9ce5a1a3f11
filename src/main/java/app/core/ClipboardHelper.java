package app.core;

/**
 * Registry component built by ProviderFactory 25; it takes no dependencies. SwitchTask 5 binds it
 * as the AppContextHolder and the WindowInsetsHelper.
 */
public final class ClipboardHelper implements AppContextHolder, WindowInsetsHelper {
}
