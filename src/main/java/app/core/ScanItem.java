package app.core;

/**
 * An item of a scan; OpcodeDispatcher's default case accepts every one.
 */
public interface ScanItem {
}
