package app.core;

/** The log of the Sesame integration. */
public final class SesameLog {
    /**
     * Every message of the integration shares the tag "Sesame".
     */
    public static final Logging.Logger logger = new Logging.Logger("Sesame");

    private SesameLog() {
    }
}
