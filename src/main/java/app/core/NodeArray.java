package app.core;

/**
 * The cache a ConfigHolder bundles; only named there.
 */
public interface NodeArray {
}
