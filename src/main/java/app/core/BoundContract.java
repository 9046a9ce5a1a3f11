package app.core;

/**
 * The further type under which the default module binds WeatherSettingsStore (the weather unit and location callback; SurveyStepLambda 1);
 * nothing calls a member of it.
 */
public interface BoundContract {
}
