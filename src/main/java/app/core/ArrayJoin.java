package app.core;

import kotlin.collections.ArraysKt;

/** Kotlin's joinToString on arrays, as the callers' code calls it. */
public final class ArrayJoin {
    private ArrayJoin() {
    }

    /**
     * The elements joined with the separator (Array.joinToString) with Kotlin's defaults for the
     * rest: no prefix or postfix, no limit; mask is the residue of those default arguments.
     */
    public static <T> String joinToString(T[] elements, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        // The mask is not read. The prefix and postfix are empty and the limit is -1, so the
        // result is never truncated and "..." never appears.
        return ArraysKt.joinToString(elements, separator, "", "", -1, "...", transform);
    }
}
