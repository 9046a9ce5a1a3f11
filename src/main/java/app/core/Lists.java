package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list helpers (kotlin.collections.CollectionsKt) under the names the code calls them by.
 */
public final class Lists {
    private Lists() {
    }

    /** A read-only list of the elements, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The same list as listOf, as the sheets call it. */
    public static <T> List<T> of(T[] elements) {
        return listOf(elements);
    }

    /** Throws the ArithmeticException of an index that overflowed an int. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
