package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list helpers (kotlin.collections.CollectionsKt) under the name the theme code calls them by.
 */
public final class Lists {
    private Lists() {
    }

    /** A read-only list of the elements, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Throws the ArithmeticException of an index that overflowed an int. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
