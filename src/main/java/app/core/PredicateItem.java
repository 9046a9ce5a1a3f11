package app.core;

/**
 * An item that a {@link KindPredicate} tests.
 */
public interface PredicateItem {
}
