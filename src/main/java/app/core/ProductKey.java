/*
 * Immutable two-string key whose first part is passed through KeyUtils.normalize during
 * construction, so equality and hashing compare the normalized first value with the raw second
 * value.
 */
package app.core;

import java.util.Objects;

public final class ProductKey {

    public final String firstValue;
    public final String secondValue;

    static {
        KeyUtils.initialize(0);
        KeyUtils.initialize(1);
    }

    public ProductKey(String firstValue, String secondValue) {
        // Normalizing before the assignment means equals and hashCode only ever see the normalized
        // form.
        firstValue = KeyUtils.normalize(firstValue);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ProductKey.class == o.getClass()) {
            ProductKey other = (ProductKey) o;
            return Objects.equals(firstValue, other.firstValue)
                    && Objects.equals(secondValue, other.secondValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the parts as 31 * second + first, with a null first contributing 0; for second
        // "b" (98) and first "a" (97) this gives 3135.
        int result = secondValue.hashCode() * 31;
        return result + (firstValue != null ? firstValue.hashCode() : 0);
    }
}
