package app.core;

/**
 * Single shared provider whose SurveyPrompts comes from a PromptSource held in a LazyHolder.
 */
public final class SurveyPromptsProvider implements ValueProvider {
    public static final SurveyPromptsProvider INSTANCE = new SurveyPromptsProvider();
    public final LazyHolder factory;

    public SurveyPromptsProvider() {
        PromptSource source = new PromptSource();
        this.factory = new LazyHolder(source);
    }

    @Override // app.core.ValueProvider
    public final Object get() {
        // The cast assumes the holder's value is a SurveyPrompts.
        return (SurveyPrompts) this.factory.value;
    }
}
