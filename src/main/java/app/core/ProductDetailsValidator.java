package app.core;

import java.util.function.Consumer;

public final class ProductDetailsValidator implements Consumer<ProductParams> {

    @Override
    public final void accept(ProductParams productDetailsParams) {
        // must not be null
        if (productDetailsParams == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
    }
}
