package app.core;

/**
 * The window insets helper that AboutScreen receives from the registry; ClipboardHelper is bound
 * as it (SwitchTask 5).
 */
public interface WindowInsetsHelper {
}
