package app.core;

/**
 * The log of icon override restores.
 */
public final class RestoreLog {
    /**
     * Every icon restore message is logged under the tag IconRestore.
     */
    public static final Logging.Logger logger = new Logging.Logger("IconRestore");

    private RestoreLog() {
    }
}
