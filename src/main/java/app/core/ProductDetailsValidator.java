/*
 * Acts as a Consumer guard for billing ProductDetailsParams. It throws IllegalArgumentException
 * for a null value and lets any non-null value pass without further checks.
 */
package app.core;

import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import java.util.function.Consumer;

public final class ProductDetailsValidator implements Consumer<ProductDetailsParams> {

    @Override
    public final void accept(ProductDetailsParams productDetailsParams) {
        // must not be null
        if (productDetailsParams == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
    }
}
