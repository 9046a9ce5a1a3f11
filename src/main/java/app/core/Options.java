package app.core;

/**
 * The options a list screen is opened with; no first-commit line calls a member of it.
 */
public final class Options {
}
