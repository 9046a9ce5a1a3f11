package app.core;

/**
 * The action context that profiles and the screen presenter are given. A secondary type under which a registered component is also resolved.
 */
public interface ActionContext {
}
