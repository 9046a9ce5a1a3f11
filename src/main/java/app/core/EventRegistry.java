package app.core;

/**
 * Where prompt providers register for a prompt type; registering again asks the registry to check
 * the provider's shouldShowPrompt anew.
 */
public interface EventRegistry {
    void register(PromptType type, PromptProvider provider);
}
