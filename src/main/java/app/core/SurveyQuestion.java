package app.core;

import java.util.List;

import dralalio.launcher.usage.survey.SurveyQuestionType;

/**
 * One question of a survey: its type, a key, its title and subtitle, a description, and the
 * answers to pick from (null where the answer is free text).
 */
public final class SurveyQuestion {
    public final SurveyQuestionType type;
    public final String key;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    /**
     * Null marks a free-text question; showPage then shows a text field instead of options.
     */
    public final List options;

    public SurveyQuestion(SurveyQuestionType type, String key, CharSequence title, CharSequence subtitle,
            CharSequence description, List options) {
        this.type = type;
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.options = options;
    }

    /** mask is the Kotlin default-argument mask of the call. */
    public SurveyQuestion(SurveyQuestionType type, String key, CharSequence title, CharSequence subtitle,
            CharSequence description, List options, int mask) {
        // mask is not read; all other values pass through unchanged.
        this(type, key, title, subtitle, description, options);
    }
}
