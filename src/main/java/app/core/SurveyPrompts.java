package app.core;

/**
 * The survey prompts of the usage surveys.
 */
public final class SurveyPrompts {
}
