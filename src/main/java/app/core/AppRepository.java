package app.core;

/**
 * The store of the installed apps that screens and managers are given.
 */
public interface AppRepository {
}
