package app.core;

/**
 * A holder of state flags.
 */
public abstract class FlagHolder {
}
