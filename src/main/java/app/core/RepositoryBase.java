package app.core;

import kotlinx.coroutines.flow.Flow;

/**
 * Base of a loader that hands out a flow per request, and says whether a string counts as empty.
 */
public abstract class RepositoryBase {

    /** A flow for the given key and cache key. */
    public abstract Flow loadAsync(String key, String cacheKey);

    /** Whether cacheKey counts as empty. */
    public abstract boolean isEmptyString(String cacheKey);
}
