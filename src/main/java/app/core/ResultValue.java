package app.core;

/**
 * A value that a ResultProvider supplies.
 */
public interface ResultValue {
}
