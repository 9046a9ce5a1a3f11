package app.core;

import java.util.Locale;

/**
 * Helpers for {@link ProductKey}: product ids compare in lower case.
 */
public final class KeyUtils {
    /** The product types keys are made for, by kind: 0 one-time, 1 subscription. */
    static final String[] TYPES = new String[2];

    private KeyUtils() {
    }

    /** Sets up the product type of the given kind (0 one-time, 1 subscription). */
    public static void initialize(int kind) {
        // Kinds other than 0 or 1 fall outside TYPES and throw.
        TYPES[kind] = kind == 0 ? "inapp" : "subs";
    }

    /** The id as keys compare it: trimmed, in lower case. */
    public static String normalize(String id) {
        // Locale.ROOT gives the same result on every device locale; null passes through as null.
        return id == null ? null : id.trim().toLowerCase(Locale.ROOT);
    }
}
