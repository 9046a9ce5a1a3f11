package app.core;

/**
 * Provides the executors that contacts sync and wallpaper theming run on. A secondary type under which a registered component is also resolved.
 */
public interface ExecutorProvider {
}
