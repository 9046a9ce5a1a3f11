package app.core;

/**
 * The key of the "edit icons individually" row of the App icons sheet.
 */
public enum ActionKind {
    /**
     * The only constant, so the row key has no other value.
     */
    DEFAULT
}
