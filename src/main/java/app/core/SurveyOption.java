package app.core;

import dralalio.launcher.usage.survey.SurveyResponseType;

/**
 * One answer of a survey question: the response it records, its label, an optional description
 * and its icon.
 */
public final class SurveyOption {
    public final SurveyResponseType response;
    public final CharSequence title;
    public final CharSequence description;
    public final int iconRes;

    public SurveyOption(SurveyResponseType response, CharSequence title, CharSequence description, int iconRes) {
        this.response = response;
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
    }

    /** Without a description; mask is the Kotlin default-argument mask of the call. */
    public SurveyOption(SurveyResponseType response, CharSequence title, int iconRes, int mask) {
        // mask is not read; description becomes null, and response, title and icon pass through
        // unchanged.
        this(response, title, null, iconRes);
    }
}
