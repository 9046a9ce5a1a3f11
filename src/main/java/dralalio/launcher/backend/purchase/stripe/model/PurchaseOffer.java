package dralalio.launcher.backend.purchase.stripe.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * One pro licence offer of the pricing overview. Its fields are not in the tree.
 */
public final class PurchaseOffer {
    /**
     * Public, so the serializer below can hold one instance.
     */
    public PurchaseOffer() {
    }

    /** Writes and reads the value as a structure with no elements. */
    public static final class $serializer {
        /**
         * Decoding always returns this one shared PurchaseOffer. The serial name is the full class
         * name.
         */
        public static final KSerializer INSTANCE = new ObjectSerializer("dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer", new PurchaseOffer());

        private $serializer() {
        }
    }
}
