package app.core;

/**
 * The arguments of a formatted string; mask is a Kotlin default-argument mask.
 */
public final class FormatArgs {
    public final int mask;
    public final Object[] values;

    /**
     * The varargs array is kept as passed, so later changes to it show here.
     */
    public FormatArgs(int mask, Object... values) {
        this.mask = mask;
        this.values = values;
    }
}
