package dralalio.launcher.backend.takeout.model;

import app.core.ProviderSwitch;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

/**
 * The errors a data takeout request can answer with. No code of the tree names one, so none is
 * listed here.
 */
public enum TakeoutRequestError {
    /**
     * No constants, so values() is empty and no instance can exist.
     */
    ;

    public static final Companion Companion = new Companion();
    /** Built on first use by ProviderSwitch case 24. */
    private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderSwitch(24));

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }
    }
}
