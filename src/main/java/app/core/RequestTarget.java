package app.core;

/**
 * Where requests are sent.
 */
public interface RequestTarget {
}
