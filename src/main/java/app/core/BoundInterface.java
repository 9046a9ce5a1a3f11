package app.core;

/**
 * The further type under which the default module binds SessionTracker (the session tracker; SurveyStepLambda 0);
 * nothing calls a member of it.
 */
public interface BoundInterface {
}
