package dralalio.launcher.usage.survey;

/**
 * Which question of the usage surveys a page asks.
 */
public enum SurveyQuestionType {
    /** How satisfied the user is with their phone. */
    PHONE_SATISFACTION,
    /** Free feedback after the usage breaker survey. */
    USAGE_BREAKER_OTHER_FEEDBACK
}
