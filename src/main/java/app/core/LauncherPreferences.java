package app.core;

/**
 * The launcher's preferences component: a single of the default module (SingleDefinitions 16); FirstStartDialog receives it.
 */
public final class LauncherPreferences {
}
