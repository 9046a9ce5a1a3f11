package app.core;

/**
 * Listener that owns the entries of a widget stack list; WidgetStackAdapter holds it as its owner
 * in mode 0, and the Koin module provides it through a factory.
 */
public interface OwnerEventListener {
}
