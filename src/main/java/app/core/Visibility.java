package app.core;

/**
 * Who a secret command is for: anyone, or only the launcher's own team (internal builds).
 */
public enum Visibility {
    PUBLIC,
    /**
     * Commands with this visibility are for internal builds only.
     */
    INTERNAL_ONLY
}
