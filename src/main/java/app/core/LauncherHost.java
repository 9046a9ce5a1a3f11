package app.core;

/**
 * The launcher host that the dock controller is given. A secondary type under which a registered component is also resolved.
 */
public interface LauncherHost {
}
