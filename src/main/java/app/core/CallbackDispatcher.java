package app.core;

/**
 * The registry's dispatcher type; users cast it to the implementation whose calls they need
 * (dispatching a value, or adding and removing a navigator).
 */
public interface CallbackDispatcher {
}
