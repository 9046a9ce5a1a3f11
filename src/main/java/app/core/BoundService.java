package app.core;

/**
 * The further type under which the default module binds ConfettiScheduler (the confetti scheduler; SurveyStepLambda 2);
 * nothing calls a member of it.
 */
public interface BoundService {
}
