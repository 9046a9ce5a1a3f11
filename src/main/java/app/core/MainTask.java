package app.core;

/**
 * The host that navigators push themselves onto; its implementation, MainTaskImpl, keeps the back
 * stack.
 */
public interface MainTask {
}
