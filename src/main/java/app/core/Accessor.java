package app.core;

/**
 * Read and write access to one stored setting; sub-interfaces add the typed members.
 */
public interface Accessor {
}
