package app.core;

/**
 * The weather location setting, handed by the settings dialogs to the callbacks that read or
 * change it.
 */
public final class LocationHolder {
}
