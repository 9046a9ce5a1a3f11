package app.core;

/**
 * Checks of enum values stored as ordinals plus one, where zero stands for a missing value.
 */
public final class ValueChecks {

    private ValueChecks() {
    }

    /** Zero is a missing value and throws NullPointerException, as in CommonUtils.isEqualNonZero. */
    public static void checkValue(int value) {
        // Zero means missing, since ordinals are stored plus one: ordinal 0 is stored as 1.
        if (value == 0) {
            throw new NullPointerException();
        }
    }
}
