package app.core;

/**
 * A screen transition that a navigator is asked to make; handed to
 * {@link NavigationCallbacks#onTransition}.
 */
public interface TransitionRequest {
}
