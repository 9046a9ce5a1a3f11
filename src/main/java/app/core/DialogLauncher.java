package app.core;

/**
 * Opens dialogs: a factory of the default module (FactoryDefinitions 22), a new one for each lookup; nothing calls a member of it.
 */
public final class DialogLauncher {
}
