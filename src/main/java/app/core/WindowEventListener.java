package app.core;

/**
 * Listens to the events of a window whose callback is wrapped by a BaseWindowCallback.
 */
public interface WindowEventListener {
}
