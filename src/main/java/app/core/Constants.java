package app.core;

/**
 * Shared constant values.
 */
public final class Constants {
    /**
     * The default level.
     */
    public static final int DEFAULT_LEVEL = 0;

    /**
     * Private so the class is not instantiated from outside.
     */
    private Constants() {
    }
}
