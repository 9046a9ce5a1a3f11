package app.core;

/**
 * The filter that ScanFilters.DEFAULT holds.
 */
public final class ScanFilter {
}
