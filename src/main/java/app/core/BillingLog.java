package app.core;

/** The log level billing warnings are written at (android.util.Log.WARN). */
public final class BillingLog {
    public static final int LEVEL = 5;

    /**
     * Not instantiable; the class only holds the level.
     */
    private BillingLog() {
    }
}
