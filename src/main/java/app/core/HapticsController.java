package app.core;

/**
 * The haptics component: a single of the default module (SingleDefinitions 25); no first-commit line calls a member of it.
 */
public final class HapticsController {
}
