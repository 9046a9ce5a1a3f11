package app.core;

/**
 * The further type under which the default module binds OnboardingManager (the onboarding manager; SurveyStepLambda 9);
 * nothing calls a member of it.
 */
public interface BoundHandler {
}
