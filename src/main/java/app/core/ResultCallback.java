package app.core;

/**
 * Receiver of the outcome of a sync or activity request. Callers reach the delivery through the
 * implementing class, so the interface itself declares nothing.
 */
public interface ResultCallback {
}
