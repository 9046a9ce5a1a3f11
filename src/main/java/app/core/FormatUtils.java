package app.core;

/**
 * String building and hashing helpers of the data classes.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String format(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    /** Adds the hash of value (0 for null) to hash and multiplies the sum by factor. */
    public static int hashCombine(String value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
