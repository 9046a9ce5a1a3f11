package app.core;

/**
 * A loading indicator that a view action starts before it performs its work.
 */
public interface Loader {

    /** Shows that work is under way. */
    void start();
}
