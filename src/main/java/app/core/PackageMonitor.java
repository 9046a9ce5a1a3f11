package app.core;

/**
 * Watches package changes; registered in the startup registry.
 */
public final class PackageMonitor {
}
