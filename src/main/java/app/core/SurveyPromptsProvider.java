package app.core;

import java.util.function.Supplier;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Single shared provider whose SurveyPrompts comes from a PromptSource held in a Lazy.
 */
public final class SurveyPromptsProvider implements Supplier {
    public static final SurveyPromptsProvider INSTANCE = new SurveyPromptsProvider();
    public final Lazy factory;

    public SurveyPromptsProvider() {
        PromptSource source = new PromptSource();
        this.factory = LazyKt.lazy(source);
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // The cast assumes the holder's value is a SurveyPrompts.
        return (SurveyPrompts) this.factory.getValue();
    }
}
