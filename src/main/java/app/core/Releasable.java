package app.core;

/**
 * Something that gives back what it holds.
 */
public interface Releasable {
    void release();
}
