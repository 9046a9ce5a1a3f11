package app.core;

/**
 * The rate prompt controller that the changelog tracker is given; the profile screen is resolved
 * as it. A secondary type under which a registered component is also resolved.
 */
public interface RatePromptController {
}
