package app.core;

/**
 * The key of a stored weather location: what a stored row is found by, and what a list of
 * stored entries is mapped by.
 */
public interface LocationKey {
}
