package app.core;

/**
 * The launcher's model, registered in the startup registry and held by ConfigHolder3.
 */
public final class LauncherModel {
}
