package app.core;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/** Kotlin's collection helpers on arrays, as the callers' code calls them. */
public final class EventQueryHelper {
    private EventQueryHelper() {
    }

    /** A read-only set of the elements, in their order (setOf). */
    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }

    /** The elements as a list (Array.toList). */
    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    /**
     * The elements joined with the separator (Array.joinToString) with Kotlin's defaults for the
     * rest: no prefix or postfix, no limit; mask is the residue of those default arguments.
     */
    public static <T> String joinToString(T[] elements, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        return ArraysKt.joinToString(elements, separator, "", "", -1, "...", transform);
    }
}
