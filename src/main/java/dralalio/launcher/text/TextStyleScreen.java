package dralalio.launcher.text;

/**
 * The text style screen component of the registry, built by PriorityRoute(23) with no
 * dependencies; nothing calls a member of it.
 */
public final class TextStyleScreen {
}
