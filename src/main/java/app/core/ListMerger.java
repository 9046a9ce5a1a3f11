package app.core;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list plus: a new list of the first list's elements followed by the second's.
 */
public final class ListMerger {
    private ListMerger() {
    }

    public static List merge(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
