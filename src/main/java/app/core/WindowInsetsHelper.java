package app.core;

/**
 * The window insets helper that AboutScreen receives from the registry.
 */
public final class WindowInsetsHelper {
}
