package app.core;

/**
 * The answer to a dialog shown through ConfettiStateUpdater.update: its positive button, its
 * negative button, or closed without either.
 */
public enum ActionResult {
    POSITIVE,
    NEGATIVE,
    DISMISSED
}
