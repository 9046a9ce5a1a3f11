package app.core;

import java.util.Collection;

/** Collection sizes. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, else the default. */
    public static int sizeOr(Iterable items, int defaultSize) {
        // Iterables that are not Collections, such as sequences, are not walked; defaultSize
        // stands in.
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
