package app.core;

/**
 * The key of the icon assistant switch of the App icons sheet.
 */
public enum IconAssistantKey {
    /**
     * The switch's only key; the enum holds no other constant.
     */
    DEFAULT
}
