package dralalio.launcher.usage.survey;

/**
 * The answer picked on a survey page's scale, from very dissatisfied to very satisfied.
 */
public enum SurveyResponseType {
    /**
     * Ordered from worst to best, so the ordinal is the position on the scale, 0 to 5.
     */
    VERY_DISSATISFIED,
    DISSATISFIED,
    SLIGHTLY_DISSATISFIED,
    SLIGHTLY_SATISFIED,
    SATISFIED,
    VERY_SATISFIED
}
