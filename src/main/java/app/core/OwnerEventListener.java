package app.core;

/**
 * Listener that owns the entries of a widget stack list; WidgetStackAdapter holds it as its owner
 * in mode 0, and the default module provides it through a factory (FactoryDefinitions 21).
 */
public final class OwnerEventListener {
}
