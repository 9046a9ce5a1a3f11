package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds the lazily built SharedService. */
public final class SharedServiceHolder {
    /**
     * Kotlin's lazy without a mode is synchronized, so SharedService is built once, on the first
     * getValue().
     */
    public static final Lazy INSTANCE_LAZY = LazyKt.lazy(SharedService::new);

    private SharedServiceHolder() {
    }
}
