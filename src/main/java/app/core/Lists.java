package app.core;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's listOf for arrays: a read-only list of the elements.
 */
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> of(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
