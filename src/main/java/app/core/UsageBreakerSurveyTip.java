package app.core;

import android.content.SharedPreferences;

/** The tip that asks for the usage-breaker survey; once dismissed it stays dismissed. */
public final class UsageBreakerSurveyTip {
    public static final String KEY_SURVEY_DISMISSED = "usage_breaker_survey_dismissed";
    public final PreferenceValue<Boolean> surveyDismissed;
    public final TipManager tipManager;
    public boolean visible;

    public UsageBreakerSurveyTip(SharedPreferences preferences, TipManager tipManager) {
        // Defaults to false, so the tip shows until it is dismissed.
        this.surveyDismissed = PreferenceValue.Companion.loadBoolean(preferences, KEY_SURVEY_DISMISSED, false);
        this.tipManager = tipManager;
        // Decided once, at construction; a later dismissal does not change this field.
        this.visible = !surveyDismissed.get();
    }
}
