package app.core;

/**
 * Shares content: a factory of the default module (FactoryDefinitions 26), a new one for each lookup; no code calls a member of it.
 */
public final class ShareHandler {
}
