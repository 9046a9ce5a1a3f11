package app.core;

/**
 * Marks a class that holds a set of client options.
 */
public interface OptionsProvider {
}
