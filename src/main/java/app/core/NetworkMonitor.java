package app.core;

/**
 * Watches the network for the icon pack state. A secondary type under which a registered component is also resolved.
 */
public interface NetworkMonitor {
}
