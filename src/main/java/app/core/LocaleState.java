package app.core;

/**
 * The locale state component of the registry, built by ExtraRoute(22) as a factory, with no
 * dependencies; nothing calls a member of it.
 */
public final class LocaleState {
}
