package app.core;

/**
 * The battery monitor: a single of the default module (SingleDefinitions 29); nothing calls a member of it.
 */
public final class BatteryMonitor {
}
