package app.core;

/**
 * The key of the Anycons voting results row of the App icons sheet.
 */
public enum VoteSentKind {
    /**
     * The only constant; it serves as the row's key.
     */
    DEFAULT
}
