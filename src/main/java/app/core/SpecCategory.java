package app.core;

/**
 * Category of a {@link KindSpec}.
 */
public enum SpecCategory {
    /**
     * This is the only constant; valueOf with any other name throws.
     */
    PRIMARY
}
