package app.core;

/**
 * Told of each new state that an observed holder publishes.
 */
public interface StateObserver<T> {
    /**
     * Gets the new state itself; nothing here passes the previous one.
     */
    void onUpdate(T state);
}
