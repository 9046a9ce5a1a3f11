package app.core;

/**
 * A state holding nothing; MultiFunction provides a new one on each get.
 */
public final class EmptyState {
}
