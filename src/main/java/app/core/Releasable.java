package app.core;

/**
 * Something that gives back what it holds; the default module registers it as a single
 * (SingleDefinitions 6), built with no dependencies.
 */
public final class Releasable {
    /** The registry's instance holds nothing, so there is nothing to give back. */
    public void release() {
    }
}
