package app.core;

/**
 * How a list takes taps: opening entries (DEFAULT) or selecting them (MULTI_SELECT).
 */
public enum SelectionMode {
    /**
     * A new SelectionModel starts in DEFAULT.
     */
    DEFAULT,
    MULTI_SELECT
}
