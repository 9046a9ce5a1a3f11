package app.core;

/**
 * The source (category) of a ScanResult.
 */
public final class ScanSource {
}
