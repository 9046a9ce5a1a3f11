package app.core;

/**
 * The action listener component: a single of the default module (SingleDefinitions 27). The
 * module registered it as ActionListener, a name also given to a preference action's
 * (kind, value, value) listener, which the registry cannot build; nothing calls a
 * member of it.
 */
public final class ActionListenerService {
}
