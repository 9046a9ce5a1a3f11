package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The image loader's service-loaded components, each list read once on first use: primary holds
 * the fetcher targets (ProviderSwitch case 19), secondary the decoder targets (case 20).
 */
public final class ModuleLists {
    /**
     * LazyKt.lazy is synchronized by default, so each list is loaded once even if two threads read
     * it first at the same time.
     */
    public static final Lazy primary = LazyKt.lazy(new ProviderSwitch(19));
    public static final Lazy secondary = LazyKt.lazy(new ProviderSwitch(20));

    private ModuleLists() {
    }
}
