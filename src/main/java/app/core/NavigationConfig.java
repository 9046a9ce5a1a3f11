package app.core;

/**
 * The launcher's navigation settings as components receive them from the registry; WidgetManager
 * is the class that holds them.
 */
public interface NavigationConfig {
}
