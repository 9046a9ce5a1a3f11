package app.core;

/**
 * The screen measurements that the icon grid is given. A secondary type under which a registered component is also resolved.
 */
public interface ScreenMetrics {
}
