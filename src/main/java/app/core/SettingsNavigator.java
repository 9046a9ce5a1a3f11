package app.core;

/**
 * Opens the settings: a factory of the default module (FactoryDefinitions 24), a new one for each lookup; no code calls a member of it.
 */
public final class SettingsNavigator {
}
