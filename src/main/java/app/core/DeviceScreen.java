package app.core;

/**
 * The device screen component of the registry, built by PriorityRoute(21) with no dependencies; no
 * code calls a member of it.
 */
public final class DeviceScreen implements ScreenMetrics {
}
