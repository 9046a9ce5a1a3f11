package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Creates the survey prompts on first use.
 */
public final class PromptSource implements Function0<SurveyPrompts> {
    @Override
    public SurveyPrompts invoke() {
        // Builds a new SurveyPrompts every time it is invoked.
        return new SurveyPrompts();
    }
}
