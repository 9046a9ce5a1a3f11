package app.core;

/**
 * The outcome of a screen transition, handed to {@link NavigationCallbacks#onTransition} with its
 * request.
 */
public interface TransitionResult {
}
