package app.core;

import android.graphics.drawable.Drawable;
import android.util.LruCache;

/**
 * The Pro badge backgrounds made so far, by the hash of their colour and gradient.
 */
public final class ProBadgeCache {
    public static final ProBadgeCache instance = new ProBadgeCache();
    /**
     * Holds at most 16 backgrounds, each counting as one, and drops the least recently used first.
     */
    private final LruCache<Integer, Drawable> cache = new LruCache<>(16);

    public Drawable get(int key) {
        // Null when nothing is stored under key or it was evicted.
        return cache.get(key);
    }

    public void put(int key, Drawable drawable) {
        cache.put(key, drawable);
    }
}
