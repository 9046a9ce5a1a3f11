package dralalio.launcher.backend.purchase.stripe.model;

import app.core.ProviderSwitch;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

/**
 * The kinds of pro licence: bought once, or paid yearly. Serialized as "lifetime" and "yearly".
 */
public enum ProLicenseType {
    LIFETIME,
    YEARLY;

    public static final Companion Companion = new Companion();
    /** Built on first use by ProviderSwitch case 11. */
    private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderSwitch(11));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Every call returns the same cached serializer.
         */
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }
    }
}
