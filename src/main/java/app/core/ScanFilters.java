package app.core;

/**
 * Holder of the default ScanFilter.
 */
public final class ScanFilters {
    /**
     * Created once when the class loads, and shared by every user.
     */
    public static final ScanFilter DEFAULT = new ScanFilter();

    private ScanFilters() {
    }
}
