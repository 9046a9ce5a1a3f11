package app.core;

import java.util.EnumMap;
import java.util.Map;

/**
 * The onboarding manager component of the registry, built by TierRoute(24) of the ShortcutQueries
 * module, with no dependencies. It is the EventRegistry that prompt providers register with: the
 * last provider registered for a prompt type is the one asked about that prompt.
 */
public final class OnboardingManager implements BoundHandler, EventRegistry {
    public final Map<PromptType, PromptProvider> providers = new EnumMap<>(PromptType.class);

    @Override
    public synchronized void register(PromptType type, PromptProvider provider) {
        // On an EnumMap, put replaces the earlier provider for type, and a null type throws
        // NullPointerException.
        providers.put(type, provider);
    }
}
