package app.core;

/**
 * The launcher's navigation settings as components receive them from the registry; NavigationSettings
 * is the class that holds them.
 */
public interface NavigationConfig {
}
