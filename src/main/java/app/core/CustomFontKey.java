package app.core;

/**
 * The row of the selected custom font file.
 */
public final class CustomFontKey extends FontKey {
    /**
     * The only instance; the private constructor allows no other, so identity comparison is
     * enough.
     */
    public static final CustomFontKey INSTANCE = new CustomFontKey();

    private CustomFontKey() {
    }
}
