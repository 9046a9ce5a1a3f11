package app.core;

/**
 * Small formatting helpers.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** The set bits of flags, as a binary number: 5 gives "0b101". */
    public static String formatFlags(int flags) {
        // Negative flags print all 32 bits, because toBinaryString treats the int as unsigned.
        return "0b" + Integer.toBinaryString(flags);
    }
}
