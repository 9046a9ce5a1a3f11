package app.core;

/**
 * Animates the transitions between navigator states; navigators get it from their screen, and
 * the Koin module binds it as a secondary type of a definition.
 */
public interface TransitionAnimator {
}
