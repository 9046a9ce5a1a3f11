package app.core;

/**
 * A builder that takes format parts of one directive.
 */
public interface CallbackRegistry {
    void registerDefaultHandler(ListenerWrapper part);
}
