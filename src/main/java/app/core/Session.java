package app.core;

/**
 * A session opened by a client, handed to callbacks when it completes.
 */
public interface Session {
}
