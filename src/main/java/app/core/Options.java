package app.core;

/**
 * The options a list screen is opened with; nothing calls a member of it.
 */
public final class Options {
}
