package app.core;

/**
 * The session store, resolved before the message component is built. A secondary type under which a registered component is also resolved.
 */
public interface SessionStore {
}
