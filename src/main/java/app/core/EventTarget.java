package app.core;

/**
 * Declares no members; the holder only keeps a reference to it.
 */
public interface EventTarget {
}
