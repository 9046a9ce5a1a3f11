package app.core;

/**
 * What the notification-access help dialog asks to change; each gives the dialog its button.
 */
public enum HelpKind {
    /**
     * Ordinals follow declaration order, so reordering changes any ordinal or compareTo result.
     */
    BATTERY_OPTIMIZATION,
    AUTOSTART,
    CHANGE_SETTINGS,
    LEARN_MORE
}
