package app.core;

/**
 * Marks a navigator at the root of the navigation, which publishes the navigation state's
 * currentState instead of its own stack.
 */
public interface RootNavigator {
}
