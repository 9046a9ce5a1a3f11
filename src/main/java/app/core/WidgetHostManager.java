package app.core;

/**
 * The launcher's widget host, registered in the core module (ShortcutQueries 25) and held by
 * ConfigHolder3.
 */
public final class WidgetHostManager {
}
