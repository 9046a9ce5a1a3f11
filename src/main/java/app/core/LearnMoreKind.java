package app.core;

/**
 * The key of the Anycons "learn more" row of the App icons sheet.
 */
public enum LearnMoreKind {
    /**
     * The only constant, so every learn-more row shares this key.
     */
    DEFAULT
}
