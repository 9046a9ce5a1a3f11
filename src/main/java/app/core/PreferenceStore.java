package app.core;

/**
 * The preference store, registered in the startup registry and held by ConfigHolder3.
 */
public final class PreferenceStore {
}
