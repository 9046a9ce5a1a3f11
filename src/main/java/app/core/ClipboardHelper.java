package app.core;

/**
 * Registry component built by ProviderFactory 25; it takes no dependencies.
 */
public final class ClipboardHelper {
}
