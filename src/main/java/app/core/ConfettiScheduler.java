package app.core;

/**
 * The confetti scheduler: a single of the default module (SingleDefinitions 2); no first-commit line calls a member of it.
 */
public final class ConfettiScheduler implements BoundService {
}
