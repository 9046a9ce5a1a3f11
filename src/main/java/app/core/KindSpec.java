package app.core;

/**
 * A spec of a category with a numeric kind and an optional detail.
 */
public abstract class KindSpec {
    public final SpecCategory category;
    public final int code;
    /**
     * Optional, may be null; code alone gives the kind within category.
     */
    public final Object detail;

    public KindSpec(SpecCategory category, int code, Object detail) {
        this.category = category;
        this.code = code;
        this.detail = detail;
    }
}
