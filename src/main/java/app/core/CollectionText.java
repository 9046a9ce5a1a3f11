package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's joinToString with its default separator ", ". */
public final class CollectionText {
    private CollectionText() {
    }

    /** The items, each turned to text by transform, joined by ", "; mask is the default-argument mask. */
    public static String joinToString(Iterable items, int mask, CharSequence separator, Function1 transform) {
        // A null separator falls back to ", "; limit -1 joins every item, so "..." never appears.
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, "", "", -1, "...", transform);
    }
}
