package app.core;

/**
 * The upload screen component of the registry, built by PriorityRoute(13) with no dependencies; no
 * code calls a member of it.
 */
public final class UploadScreen implements TransitionAnimator {
}
