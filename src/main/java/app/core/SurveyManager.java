package app.core;

/**
 * The survey component: a single of the default module (SingleDefinitions 3); no code calls a member of it.
 */
public final class SurveyManager {
}
