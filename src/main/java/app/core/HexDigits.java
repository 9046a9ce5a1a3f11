package app.core;

/** Lower-case hexadecimal digits. */
public final class HexDigits {
    /**
     * Indexed by a 4-bit value from 0 to 15, for example 10 gives 'a'.
     */
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private HexDigits() {
    }
}
