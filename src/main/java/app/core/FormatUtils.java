package app.core;

/**
 * String building and hashing helpers of the data classes.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String format(Object a, Object b, Object c, Object d, Object e) {
        // String.valueOf makes the first operand a String so that + concatenates; null values
        // print as "null".
        return String.valueOf(a) + b + c + d + e;
    }

    /** Adds the hash of value (0 for null) to hash and multiplies the sum by factor. */
    public static int hashCombine(String value, int hash, int factor) {
        // Example: hash 0, value null and factor 31 give 0. Int overflow wraps.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** Starts a StringBuilder with the two values of a range, each after its label, then the third label. */
    public static StringBuilder rangeBuilder(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        // Example: (1, 5, "from ", " to ", ".") gives "from 1 to 5.".
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(thirdLabel);
        return builder;
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String appendLongSuffix(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
