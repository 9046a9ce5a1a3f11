package app.core;

/**
 * The key of the Anycons voting row of the App icons sheet.
 */
public enum VoteKind {
    /**
     * The only constant; it serves as the row's key.
     */
    DEFAULT
}
