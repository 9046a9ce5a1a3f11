package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope of a scope provider.
 */
public final class Scopes {
    private Scopes() {
    }

    public static CoroutineScope scopeOf(ScopeProvider provider) {
        // Returns the provider's own scope, not a copy or a child scope.
        return provider.scope;
    }
}
