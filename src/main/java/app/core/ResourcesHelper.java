package app.core;

import android.util.TypedValue;

/** Resource helpers. */
public final class ResourcesHelper {
    /** A TypedValue per thread for resource lookups. */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * No instances: the class only holds the per-thread TypedValue cache.
     */
    private ResourcesHelper() {
    }
}
