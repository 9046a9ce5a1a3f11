package app.core;

/**
 * The further type under which the default module binds IconLoader (the icon loader; SurveyStepLambda 3);
 * nothing calls a member of it.
 */
public interface BoundApi {
}
