package app.core;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection size helper under the name the code calls it by.
 */
public final class IterableSizes {
    private IterableSizes() {
    }

    /** The size of a collection, or defaultSize for any other iterable. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
