package app.core;

/**
 * The confetti scheduler: a single of the default module (SingleDefinitions 2); nothing calls a member of it.
 */
public final class ConfettiScheduler implements BoundService {
}
