package app.core;

/**
 * The review screen component of the registry, built by SingleRoute(4) with no dependencies; no
 * first-commit line calls a member of it.
 */
public final class ReviewScreen {
}
