package app.core;

/**
 * The settings component the first-start dialog receives; the dialog calls no member of it.
 */
public final class SettingsStore {
}
