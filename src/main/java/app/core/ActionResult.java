package app.core;

/**
 * The answer to a dialog shown through DialogPresenter.update: its positive button, its
 * negative button, or closed without either.
 */
public enum ActionResult {
    POSITIVE,
    NEGATIVE,
    /**
     * Closed by any means other than the two buttons.
     */
    DISMISSED
}
