package app.core;

/**
 * The haptics component: a single of the default module (SingleDefinitions 25); nothing calls a member of it.
 */
public final class HapticsController {
}
